/*
 * Defines string keys for channels and notification types, plus a lookup that fetches one type's
 * entry from a channel map. The JvmName annotation fixes the Java class name that holds these
 * top-level declarations.
 */
@file:JvmName("NotificationDetailResponseKt")

package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

const val  push = "push"

const val  someoneFollowedMe = "someoneFollowedMe"

const val  someonePlayedCoupon = "someonePlayedCoupon"

const val  socialTrigger = "socialTrigger"

const val  mail = "mail"

const val  playedCoupon = "playedCoupon"

const val  settledCoupon = "settledCoupon"

const val  followupEmail = "followupEmail"

const val  campaign = "campaign"

const val  sms = "sms"

const val  listedBestOf = "listedBestOf"

const val  settledEventOnCoupon = "settledEventOnCoupon"

/**
 * Returns null when the map has no entry for the key.
 */
fun Map<String, NotificationDetailSubResponse>.notificationSwitchStates(notificationType: String): NotificationDetailSubResponse? {
    return this[notificationType]
}
