/*
 * Coupon figures for a widget item: amounts as Float, counts as Int.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew.discover

data class WidgetCouponResponse(
    val newId: Int,
    val type: Int,
    val outcome: Float,
    val maxWinnings: Float,
    val playedCount: Int
)
