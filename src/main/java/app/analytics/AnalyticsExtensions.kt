package app.analytics

import android.content.Context
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

/** [AnalyticsEvents.sendCustomEvent] from the context that reports it. */
fun Context.sendCustomEvent(category: List<*>, action: AnalyticsLabel, label: AnalyticsLabel) =
    AnalyticsEvents.sendCustomEvent(this, category, action, label)
