/*
 * Holds one setting change: type and name are fixed, while state, push flag and times stay
 * mutable.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

data class NotificationSettingsChangeRequest(
    val type: String,
    val name: String,
    var state: Boolean,
    var isMobilePush: Boolean,
    var endTime: String,
    var startTime: String
)
