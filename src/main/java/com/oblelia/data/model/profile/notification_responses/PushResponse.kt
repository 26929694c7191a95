/*
 * Holds push notification toggles as booleans, plus a social trigger start and end time kept as
 * raw strings with no parsing here.
 */
package com.oblelia.data.model.profile.notification_responses

data class PushResponse(
    val settledEventOnCoupon: Boolean,
    val listedBestOf: Boolean,
    val someoneFollowedMe: Boolean,
    val someonePlayedCoupon: Boolean,
    val socialTrigger: Boolean,
    val socialTriggerStartTime: String,
    val socialTriggerEndTime: String,
    val isMobilePush: Boolean
)
