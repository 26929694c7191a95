/*
 * SMS notification settings, which hold only a single tracking flag.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

data class SmsResponse(
    val tracking: Boolean
)
