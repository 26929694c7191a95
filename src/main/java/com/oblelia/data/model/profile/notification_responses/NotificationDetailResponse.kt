/*
 * Groups three maps, push, mail and sms, each keyed by a notification type string.
 */
package com.oblelia.data.model.profile.notification_responses

data class NotificationDetailResponse(
    val push: Map<String, NotificationDetailSubResponse>,
    val mail: Map<String, NotificationDetailSubResponse>,
    val sms: Map<String, NotificationDetailSubResponse>
)
