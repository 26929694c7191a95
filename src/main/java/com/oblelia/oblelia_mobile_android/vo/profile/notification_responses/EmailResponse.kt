/*
 * Holds on/off flags for settled, raffle-played and played coupon emails.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

data class EmailResponse (val settledCoupon: Boolean, val rafflePlayedCoupon: Boolean, val playedCoupon: Boolean)
