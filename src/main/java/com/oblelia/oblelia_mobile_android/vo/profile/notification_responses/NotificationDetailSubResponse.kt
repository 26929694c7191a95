/*
 * Holds one notification switch: whether it is on, and its display text.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

data class NotificationDetailSubResponse(val status: Boolean, val text: String)
