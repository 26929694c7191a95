/*
 * Carries a single SMS notification setting, the tracking toggle, as a boolean.
 */
package com.oblelia.data.model.profile.notification_responses

data class SmsResponse(
    val tracking: Boolean
)
