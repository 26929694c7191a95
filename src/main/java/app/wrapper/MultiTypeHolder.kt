/*
 * Routes callbacks from several unrelated sources (empty-state button clicks, view binding root
 * lookup, name validation, OkHttp responses and keyboard hiding) through one object whose stored
 * target is cast to whatever each method needs. The int kind picks the branch inside onClick and
 * getRoot, while the other methods rely only on target having the matching type. Callers must pair
 * each instance with the callback it was built for. The HTTP callbacks hand results to an engineio
 * HttpRequest by setting its response and emitting events, and the click handler logs an analytics
 * event before it navigates through MainActivity.
 */
package app.wrapper

import app.analytics.AnalyticsEvents
import android.content.ClipDescription
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.work.impl.WorkDatabase
import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.huawei.hms.location.entity.activity.DetectedActivity
import com.obsalio.EventGeofence
import com.obsalio.EventLocation
import com.obsalio.GeofenceEventType
import com.obsalio.LocationOperationResult
import com.obsalio.NMLocationManager
import com.obsalio.ObsalioLogEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.ACCOUNT
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.ALL
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.BLOCKED_USERS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.CLICKED_BUTTON
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.EMPTY_STATE
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.KINGS_OF_BETTING
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_BEST_USERS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_GO_TO_BULLETIN
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_POPULAR_COUPONS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.MY_CIRCLE
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.POPULAR_COUPONS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.SOCIAL
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.SOCIAL_COUPONS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.WINNERS
import app.register.validation.Validator
import app.holder2.ViewFinder
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Objects
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import androidx.viewbinding.ViewBinding
import engineio.HttpRequest

/**
 * One holder type serves many callback interfaces. Each method casts target to the type it
 * expects, so calling a method that does not match what this instance was built with throws
 * ClassCastException. The roles that R8 merged in from libraries (stream readers, fling, location,
 * window menus, Huawei and Obsalio callbacks) are left to those libraries.
 */
class MultiTypeHolder : ViewBinding, Callback, Validator {
    @JvmField
    val kind: Int

    /**
     * Holds the fragment, layout, context, request or view that the methods cast to; it stays
     * mutable, so a later reassignment changes what every cast sees.
     */
    @JvmField
    var target: Any? = null

    /**
     * No check ties target to kind here, so a mismatch only shows up later as a ClassCastException
     * in the first method that casts.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Handles an empty-state button. For the social feed it first logs an event from the current
     * filterId and primaryAction, then navigates only when primaryAction is true.
     */
    fun onClick(primaryAction: Boolean) {
        when (kind) {
            // Inbox path: logs the same way and opens the bulletin regardless of primaryAction;
            // requireContext throws if the fragment is no longer attached.
            19 -> {
                val target = this.target as InboxFragment
                val context = target.requireContext()

                AnalyticsEvents.logEvent(
                    context,
                    listOf(
                        ACCOUNT,
                        BLOCKED_USERS,
                        EMPTY_STATE
                    ),
                    CLICKED_BUTTON,
                    LABEL_GO_TO_BULLETIN
                )
                // The cast assumes the hosting activity is MainActivity; a null or different
                // activity makes the cast fail.
                val activity = target.activity
                (activity as MainActivity).openBulletin()
            }

            else -> {
                // Every kind other than 19 lands here, so this cast needs a SocialFeedFragment
                // target.
                val target = this.target as SocialFeedFragment
                // Each filter adds its own third label to the event path. Filters 2, 3 and 4 also
                // split on primaryAction to pick the best-users or popular-coupons label, while 1
                // and 12 log the bulletin label either way. Any other filterId logs nothing.
                when (target.filterId) {
                    1 -> {
                        val context = target.requireContext()

                        AnalyticsEvents.logEvent(
                            context,
                            listOf(
                                SOCIAL,
                                SOCIAL_COUPONS,
                                POPULAR_COUPONS,
                                EMPTY_STATE
                            ),
                            CLICKED_BUTTON, LABEL_GO_TO_BULLETIN

                        )
                    }

                    2 -> {
                        if (primaryAction) {
                            val context = target.requireContext()

                            AnalyticsEvents.logEvent(
                                context,
                                listOf(
                                    SOCIAL,
                                    SOCIAL_COUPONS,
                                    MY_CIRCLE,
                                    EMPTY_STATE
                                ),
                                CLICKED_BUTTON, LABEL_BEST_USERS

                            )
                        } else {
                            val context = target.requireContext()

                            AnalyticsEvents.logEvent(
                                context,
                                listOf(
                                    SOCIAL,
                                    SOCIAL_COUPONS,
                                    MY_CIRCLE,
                                    EMPTY_STATE
                                ),
                                CLICKED_BUTTON, LABEL_POPULAR_COUPONS
                            )
                        }
                    }

                    3 -> {
                        if (primaryAction) {
                            val context = target.requireContext()

                            AnalyticsEvents.logEvent(
                                context,
                                listOf(
                                    SOCIAL,
                                    SOCIAL_COUPONS,
                                    KINGS_OF_BETTING,
                                    EMPTY_STATE
                                ),
                                CLICKED_BUTTON,
                                LABEL_BEST_USERS
                            )
                        } else {
                            val context = target.requireContext()

                            AnalyticsEvents.logEvent(
                                context,
                                listOf(
                                    SOCIAL,
                                    SOCIAL_COUPONS,
                                    KINGS_OF_BETTING,
                                    EMPTY_STATE
                                ),
                                CLICKED_BUTTON, LABEL_POPULAR_COUPONS
                            )
                        }
                    }

                    4 -> {
                        if (primaryAction) {
                            val context = target.requireContext()

                            AnalyticsEvents.logEvent(
                                context,
                                listOf(
                                    SOCIAL,
                                    SOCIAL_COUPONS,
                                    WINNERS,
                                    EMPTY_STATE
                                ),
                                CLICKED_BUTTON, LABEL_BEST_USERS

                            )
                        } else {
                            val context = target.requireContext()

                            AnalyticsEvents.logEvent(
                                context,
                                listOf(
                                    SOCIAL,
                                    SOCIAL_COUPONS,
                                    WINNERS,
                                    EMPTY_STATE
                                ),
                                CLICKED_BUTTON, LABEL_POPULAR_COUPONS
                            )
                        }

                    }

                    12 -> {
                        val context = target.requireContext()

                        AnalyticsEvents.logEvent(
                            context,
                            listOf(
                                SOCIAL,
                                SOCIAL_COUPONS,
                                ALL,
                                EMPTY_STATE
                            ),
                            CLICKED_BUTTON, LABEL_GO_TO_BULLETIN
                        )
                    }
                }
                // Navigation is separate from logging. For example, filterId 2 with primaryAction
                // true logs LABEL_BEST_USERS and then opens best users. Filter 1 with
                // primaryAction false logs but stays put.
                if (primaryAction) {
                    val filterId = target.filterId
                    // Filters 1 and 12 lead to the bulletin, and every other value, including ones
                    // with no logging branch, opens best users.
                    if (filterId != 1 && filterId != 12) {
                        val activity3 = target.activity

                        (activity3 as MainActivity).openBestUsers()
                    } else {
                        val activity = target.activity

                        (activity as MainActivity).openBulletin()
                    }
                }
            }
        }
    }

    /**
     * Supplies the ViewBinding root by casting target according to kind, so target must already be
     * the inflated root layout.
     */
    override fun getRoot(): View {
        return when (kind) {
            // Kinds 25 and 26 have their own layout classes; any other kind is assumed to hold a
            // ConstraintLayout.
            25 -> target as FrameLayout
            26 -> target as LinearLayout
            else -> target as ConstraintLayout
        }
    }

    /**
     * Accepts only strings made of ASCII letters, the extra letters listed as escapes and spaces.
     * An empty string fails because the class requires at least one character.
     */
    override fun isValid(s: String): Boolean {
        // The pattern is compiled again on every call rather than cached.
        val pattern: Pattern = Pattern.compile("^[a-zA-Z\u011f\u011e\u00e7\u00c7\u015f\u015e\u00fc\u00dc\u00f6\u00d6\u0131\u0130 ]+$")
        val matcher: Matcher = pattern.matcher(s)
        // Because the pattern is anchored with ^ and $, find() succeeds only when the whole string
        // matches, the same as matches().
        return matcher.find()
    }

    /** Kind 22 checks a surname (the register form's second name field), with the invalid-surname text. */
    override fun getErrorMessage(): String =
        (target as Context).getString(com.oblelia.oblelia_mobile_android.R.string.invalid_surname)

    /**
     * Runs on OkHttp's callback thread and forwards the outcome to the request as emitted events.
     */
    override fun onResponse(call: Call, response: Response) {
        val target2 = target as HttpRequest

        // The response is stored before any event is emitted, so listeners of responseHeaders can
        // already read it from the request.
        target2.response = response
        // Headers go out as a name-to-values map for every response, successful or not.
        target2.emit("responseHeaders", response.headers.toMultimap())
        try {

            // isSuccessful means a status code from 200 to 299. Anything else, such as 404,
            // becomes an error carrying the code text "404".
            if (response.isSuccessful) {
                HttpRequest.handleResponse(target2)
            } else {
                target2.emit("error", IOException(Integer.toString(response.code)))
            }
        } finally {
            // The body is closed once this method returns, so handleResponse must finish reading
            // it synchronously. An exception it throws still passes through this finally block.
            response.close()
        }
    }

    /**
     * Network-level failures, such as no connection or cancellation, reach listeners through the
     * same error event used for non-2xx codes.
     */
    override fun onFailure(call: Call, e: IOException) {
        // Packing the exception into an array and spreading it passes it as the single vararg
        // argument of emit.
        val arr = arrayOf<Any?>(e)
        (target as HttpRequest).emit("error", *arr)
    }

    /**
     * Closes the soft keyboard for the window that the target view belongs to.
     */
    fun hideKeyboard() {
        // A null target returns silently. A missing input method service fails with a
        // NullPointerException at the !!, and flag 0 requests no hide options.
        val target1 = target as View?
        if (target1 != null) {
            (target1.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!.hideSoftInputFromWindow(
                target1.windowToken,
                0
            )
        }
    }

}
