package analytics

/** The analytics event helpers under the name some screens use. */
typealias AnalyticsLogger = app.analytics.AnalyticsEvents
