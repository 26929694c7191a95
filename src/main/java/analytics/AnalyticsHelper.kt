package analytics

/** The analytics event helpers under the name some screens use. */
typealias AnalyticsHelper = app.analytics.AnalyticsEvents
