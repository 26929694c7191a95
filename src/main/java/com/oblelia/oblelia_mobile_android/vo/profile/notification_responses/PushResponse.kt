/*
 * Push notification settings: one flag per event, plus a social trigger with start and end times
 * kept as strings.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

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
