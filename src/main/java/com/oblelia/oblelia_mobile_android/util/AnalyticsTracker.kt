/*
 * Logs Firebase "custom_event" events built from AnalyticsLabel values: the category labels are
 * joined into one event_category string, and the action and label fill event_action and
 * event_label. The two logging methods differ only in whether the label is an AnalyticsLabel title
 * or free text.
 */
package com.oblelia.oblelia_mobile_android.util

class AnalyticsTracker(val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics) {
    companion object {
        /**
         * Joins the titles in list order, e.g. titles A and B give "A | B"; an empty list gives an
         * empty string.
         */
        @JvmStatic
        fun joinCategoryTitles(categories: kotlin.collections.ArrayList<AnalyticsLabel>): String {
            return categories.joinToString(" | ") { it.title }
        }
    }

    fun logCustomEvent(categories: kotlin.collections.ArrayList<AnalyticsLabel>, action: AnalyticsLabel, label: AnalyticsLabel) {
        val bundle = android.os.Bundle().apply {
            this.putString("event_category", joinCategoryTitles(categories))
            this.putString("event_action", action.title)
            this.putString("event_label", label.title)
        }
        firebaseAnalytics.logEvent("custom_event", bundle)
    }

    fun logCustomEventWithText(categories: kotlin.collections.ArrayList<AnalyticsLabel>, action: AnalyticsLabel, label: String?) {
        val bundle = android.os.Bundle().apply {
            this.putString("event_category", joinCategoryTitles(categories))
            this.putString("event_action", action.title)
            this.putString("event_label", label)
        }
        firebaseAnalytics.logEvent("custom_event", bundle)
    }

}
