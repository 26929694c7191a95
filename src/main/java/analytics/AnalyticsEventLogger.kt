package analytics

import android.os.Bundle

/**
 * Sends one analytics event with its parameters.
 */
interface AnalyticsEventLogger {
    fun logAnalyticsEvent(params: Bundle, event: String)
}
