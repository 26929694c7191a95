package androidx.fragment.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinScore

/**
 * The shared helpers R8 outlined into one class: inflating a row, putting an analytics value and
 * handing back the application, writing a score, and string builders.
 */
object OutlinedHelpers {
    /** Inflates [layout] for a row of [parent]. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)

    /** Puts [key] = [value] into [bundle] and returns the application (callers cast it; [castMessage] is the cast's message). */
    @JvmStatic
    fun putStringAndGetApplication(context: Context, key: String, value: String?, castMessage: String, bundle: Bundle): Any {
        bundle.putString(key, value)
        return context.applicationContext ?: throw NullPointerException(castMessage)
    }

    /** Puts the [categories]' titles joined with " | " under [categoryKey] and the [action]'s title under [actionKey]. */
    @JvmStatic
    fun putCategoriesAndAction(categories: List<AnalyticsLabel>, bundle: Bundle, categoryKey: String, action: AnalyticsLabel, actionKey: String) {
        bundle.putString(categoryKey, categories.joinToString(" | ") { it.title })
        bundle.putString(actionKey, action.title)
    }

    /** "home<separator>away" of the score's current values. */
    @JvmStatic
    fun appendScore(score: BulletinScore, builder: StringBuilder, separator: Char): String =
        builder.append(score.currentScoreHome ?: 0).append(separator).append(score.currentScoreAway ?: 0).toString()

    /** A transaction of [fragmentManager]. */
    @JvmStatic
    fun beginTransaction(fragmentManager: FragmentManager, owner: FragmentManager): FragmentTransaction = fragmentManager.beginTransaction()

    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun builderOf(first: String, second: String?, third: String): StringBuilder = StringBuilder(first).append(second).append(third)
}
