/*
 * Wraps a single non-null integer count of played coupons.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class CouponCountResponse(
        val playedCount: Int
)
