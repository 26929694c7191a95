/*
 * Declares the key strings used to look up entries in the channel maps, plus one lookup helper;
 * JvmName sets the Java-facing class name.
 */
@file:JvmName("NotificationDetailResponseKt")

package com.oblelia.data.model.profile.notification_responses

const val someonePlayedCoupon = "someonePlayedCoupon"
const val playedCoupon = "playedCoupon"
const val someoneFollowedMe = "someoneFollowedMe"
const val settledCoupon = "settledCoupon"
const val settledEventOnCoupon = "settledEventOnCoupon"
const val listedBestOf = "listedBestOf"
const val followupEmail = "followupEmail"
const val campaign = "campaign"
const val socialTrigger = "socialTrigger"
const val push = "push"
const val mail = "mail"
const val sms = "sms"

/**
 * A plain map get that returns null when the key is absent, so asking a map without a campaign
 * entry for campaign gives null.
 */
fun Map<String, NotificationDetailSubResponse>.notificationSwitchStates(notificationType: String): NotificationDetailSubResponse? =
    this[notificationType]
