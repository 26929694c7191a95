package analytics

import app.analytics.AnalyticsEvents

/** The analytics category of these parts, joined with " | " ([AnalyticsEvents.joinWithSeparator]). */
fun List<String>.joinWithSeparator(): String = AnalyticsEvents.joinWithSeparator(ArrayList(this))
