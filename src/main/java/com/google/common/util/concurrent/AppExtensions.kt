/*
 * Top-level Android helpers, exposed to Java as one class named by the JvmName annotation:
 * building a URL query string, linear interpolation, turning Events into EventsModel objects with
 * three odds entries, and two ways to open MainActivity. The functions share no state and need no
 * call order.
 */
@file:JvmName("AppExtensionsKt")

package com.google.common.util.concurrent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.vo.belrabex.Events
import com.oblelia.oblelia_mobile_android.vo.belrabex.EventsModel
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelrabexOddModel

/**
 * Joins the entries as key=value pairs separated by "&", URL-encoding each key and value
 * first. The pairs follow the map's own iteration order, and an empty map gives an empty string.
 */
fun Map<String, String>.toQueryString(): String {
    val result = StringBuilder()
    this.entries.forEach { (key, value) ->
        if (result.isNotEmpty()) {
            result.append("&")
        }
        result.append(Uri.encode(key))
        result.append("=")
        result.append(Uri.encode(value))
    }
    return result.toString()
}

/**
 * The amount is not clamped; for example, lerp(10f, 20f, 0.25f) gives 7.5 + 5 = 12.5, while an
 * amount of 1.5f extrapolates to 25.
 */
fun lerp(startValue: Float, endValue: Float, amount: Float): Float = startValue * (1f - amount) + endValue * amount

fun List<Events>.toEventModels(): ArrayList<EventsModel> {
    // Capacity is preallocated to the input size, and the input order is preserved.
    val list: ArrayList<EventsModel> = ArrayList(this.size)
    this.forEach {
        // The odds entries use ids 1, 2 and 3 with labels "1", "0" and "2" for home, draw and
        // away; each rate is null when playRate or that rate is null, and toInt drops any
        // fraction.
        list.add(
            EventsModel(
                it.playRate,
                it.id,
                it.code,
                it.homeTeamName,
                it.visitorTeamName,
                it.scoreHome,
                it.scoreVisitor,
                it.result,
                it.drawDate,
                it.eventDate,
                it.programId,
                0,
                arrayListOf(
                    BelrabexOddModel(1, it.playRate?.homeTeamRate?.toInt(), "1", false),
                    BelrabexOddModel(2, it.playRate?.drawRate?.toInt(), "0", false),
                    BelrabexOddModel(3, it.playRate?.awayTeamRate?.toInt(), "2", false)
                )
            )
        )
    }
    return list
}

fun startMainActivity(shouldShowLoginDialog: Boolean, isInvalidUser: Boolean, context: Context) {
    // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TOP removes activities
    // above an existing MainActivity in the task.
    val intent = Intent(context, MainActivity::class.java).apply {
        putExtra("show_login", shouldShowLoginDialog)
        putExtra("invalidUser", isInvalidUser)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

fun startMainActivityWithDeepLink(context: Context, isInvalidUser: Boolean, data: Uri?, fromDeepLink: Boolean) {
    val intent = Intent(context, MainActivity::class.java).apply {
        putExtra("invalidUser", isInvalidUser)
        putExtra("from_deep_link", fromDeepLink)
        setData(data)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // The cast throws ClassCastException when the context is not an Activity, so the caller must
    // pass one.
    val activity = (context as Activity)
    activity.finish()
    activity.startActivity(intent)
}
