package app.analytics

import android.content.Context
import android.os.Bundle
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

/**
 * Logs an analytics event from this context: categories, action and a label that is an
 * AnalyticsLabel or a text (a campaign's title).
 */
fun Context.logEvent(categories: List<*>, action: AnalyticsLabel, label: Any?) {
    if (label is AnalyticsLabel) {
        AnalyticsEvents.sendCustomEvent(this, categories, action, label)
        return
    }
    val bundle = Bundle()
    bundle.putString("event_category", AnalyticsEvents.joinWithSeparator(ArrayList(categories.map { (it as? AnalyticsLabel)?.title ?: it.toString() })))
    bundle.putString("event_action", action.title)
    bundle.putString("event_label", label?.toString())
    (applicationContext as? ObleliaApplication)?.logAnalyticsEvent(bundle, "custom_event")
}
