/*
 * Mutable coupon request whose fields all have defaults, so an empty instance can be built and
 * filled step by step; several numeric defaults are -1 and totalOdd is a string.
 */
package com.oblelia.data.model.jalvedor

data class CouponSaveRequest(
    var couponName: String = "",
    var multiplier: Int = -1,
    var acceptHigher: Boolean = false,
    var acceptLower: Boolean = false,
    var multiCouponCount: Int? = -1,
    var sourceCouponId: Int? = null,
    var columnCount: Int = 1,
    var cost: Int = 3,
    var totalOdd: String = "-1",
    var expectedWinAmount: Float = -1f,
    var system: List<Int> = listOf(),
    var events: List<CouponSaveEvent> = listOf()
)
