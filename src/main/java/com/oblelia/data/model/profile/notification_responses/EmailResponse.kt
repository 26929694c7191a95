/*
 * Holds three boolean flags for coupon events, compared by value as a data class.
 */
package com.oblelia.data.model.profile.notification_responses

data class EmailResponse(
    val settledCoupon: Boolean,
    val rafflePlayedCoupon: Boolean,
    val playedCoupon: Boolean
)
