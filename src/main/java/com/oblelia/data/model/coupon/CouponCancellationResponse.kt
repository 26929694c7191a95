/*
 * Outcome of cancelling one or more coupons, with success flag, counts and message.
 */
package com.oblelia.data.model.coupon

/**
 * Without these arguments, counts default to -1, status to false and processOver to true.
 */
data class CouponCancellationResponse(
    val couponId: Int = -1,
    val multipleCouponHash: String? = null,
    val status: Boolean = false,
    val cancelCount : Int = -1,
    val failedCount: Int = -1,
    val totalCount: Int = -1,
    val processOver: Boolean = true,
    val message: String? = "Bir hata olu\u015ftu. Tekrar deneyiniz."
)
