/*
 * Groups settings by channel; each map goes from a notification-type key to its switch state and
 * text.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

data class NotificationDetailResponse(val push: Map<String, NotificationDetailSubResponse>, val mail: Map<String, NotificationDetailSubResponse>, val sms: Map<String, NotificationDetailSubResponse>)
