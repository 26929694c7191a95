package app.analytics

import android.content.Context
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

/** [AnalyticsEvents.sendCustomEvent] from the context that reports it. */
fun Context.sendCustomEvent(category: List<*>, action: AnalyticsLabel, label: AnalyticsLabel) =
    AnalyticsEvents.sendCustomEvent(this, category, action, label)

/** The same event in the other call forms the screens use. */
fun sendAnalyticsEvent(context: Context, categories: List<*>, action: AnalyticsLabel, label: AnalyticsLabel) =
    AnalyticsEvents.sendCustomEvent(context, categories, action, label)

fun Context.logAnalyticsCustomEvent(categories: List<*>, action: AnalyticsLabel, label: AnalyticsLabel) =
    AnalyticsEvents.sendCustomEvent(this, categories, action, label)

fun Context.logAnalyticsCustomEvent(categories: List<*>, action: AnalyticsLabel, label: String) =
    AnalyticsEvents.sendCustomEvent(this, categories, action, label)
