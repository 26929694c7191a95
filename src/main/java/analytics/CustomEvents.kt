/*
 * Every overload here leads to logCustomEvent, which fills a Bundle and passes it to the
 * application's logger under "custom_event". The overloads differ in two ways: the context is a
 * receiver or an argument, and the label is an AnalyticsLabel (its title is used) or a plain
 * String.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

/** Logs a "custom_event" with the categories joined by " | ", the action and the label. */
fun Context.sendCustomEvent(eventName: List<AnalyticsLabel>, action: AnalyticsLabel, label: AnalyticsLabel) =
    logCustomEvent(this, eventName, action, label.title)

/**
 * A String label is passed on unchanged, so a null label is stored as null.
 */
fun Context.sendCustomEvent(eventName: List<AnalyticsLabel>, action: AnalyticsLabel, label: String?) =
    logCustomEvent(this, eventName, action, label)

/**
 * An extension function compiles to a static method that takes the Context first. Without the
 * JvmName, this function and the first overload would have the same JVM signature.
 */
@JvmName("sendCustomEventAlias")
fun sendCustomEvent(context: Context, eventName: List<AnalyticsLabel>, action: AnalyticsLabel, label: AnalyticsLabel) =
    logCustomEvent(context, eventName, action, label.title)

@JvmName("sendCustomEventText")
fun sendCustomEvent(context: Context, eventName: List<AnalyticsLabel>, action: AnalyticsLabel, label: String?) =
    logCustomEvent(context, eventName, action, label)

/**
 * Same as sendCustomEvent with an AnalyticsLabel label. Its String twin is an extension function,
 * so their signatures differ by the label type.
 */
fun logAnalyticsEvent(context: Context, eventName: List<AnalyticsLabel>, action: AnalyticsLabel, label: AnalyticsLabel) =
    logCustomEvent(context, eventName, action, label.title)

/** The same event with a text label, on the context (the live results' branch choice). */
fun Context.logAnalyticsEvent(eventName: List<AnalyticsLabel>, action: AnalyticsLabel, label: String?) =
    logCustomEvent(this, eventName, action, label)

/**
 * Example: labels titled "X" and "Y" give the category "X | Y", and an empty list gives "". The
 * application context must be an ObleliaApplication, or the cast throws.
 */
fun logCustomEvent(context: Context, eventName: List<AnalyticsLabel>, action: AnalyticsLabel, label: String?) {
    val bundle = Bundle()
    bundle.putString("event_category", eventName.joinToString(" | ") { it.title })
    bundle.putString("event_action", action.title)
    bundle.putString("event_label", label)
    (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")
}

/** [sendCustomEvent] under the name the pre-match list calls. */
fun logEvent(context: Context, eventName: List<AnalyticsLabel>, action: AnalyticsLabel, label: AnalyticsLabel) =
    sendCustomEvent(context, eventName, action, label)
