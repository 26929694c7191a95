/*
 * Holds the coupon id given back in reply to a coupon save request.
 */
package com.oblelia.oblelia_mobile_android.vo.jalvedor

data class CouponSaveResponse (
    val couponId: Int
)
