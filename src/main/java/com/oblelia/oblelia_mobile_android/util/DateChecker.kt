package com.oblelia.oblelia_mobile_android.util

/** Date checks of the live results rows. */
object DateChecker {
    /** Whether an event (its date in seconds, as the results carry it) has started. */
    @JvmStatic
    fun isActive(eventDateSeconds: Long): Boolean = eventDateSeconds * 1000 <= System.currentTimeMillis()
}
