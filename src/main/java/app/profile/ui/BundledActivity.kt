package app.profile.ui

import android.content.Context
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

/** The follow lists' analytics: a "custom_event" with the categories, the action and the player's name. */
object BundledActivity {
    fun logAnalyticsEvent(context: Context, categories: List<AnalyticsLabel>, action: AnalyticsLabel, label: String?) =
        analytics.logCustomEvent(context, categories, action, label)
}
