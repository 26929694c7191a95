/*
 * Request model in which state, the push flag and the time window are mutable, while type and name
 * are fixed.
 */
package com.oblelia.data.model.profile.notification_responses

data class NotificationSettingsChangeRequest(
    val type: String,
    val name: String,
    var state: Boolean,
    var isMobilePush: Boolean,
    var endTime: String,
    var startTime: String
)
