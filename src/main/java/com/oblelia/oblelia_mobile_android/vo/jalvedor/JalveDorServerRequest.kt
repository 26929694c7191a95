/*
 * Groups coupon settings, cost, expected win and event selections; totalOdd is a String and the
 * only reassignable field.
 */
package com.oblelia.oblelia_mobile_android.vo.jalvedor

data class JalveDorServerRequest(
    val multiplier: Int,
    val acceptHigher: Boolean,
    val acceptLower: Boolean,
    val multiCouponCount: Int,
    val sourceCouponId: Int,
    val columnCount: Int,
    val cost: Double,
    var totalOdd: String,
    val expectedWinAmount: Float,
    val system: List<Int>,
    val events: List<JalveDorEventServerRequest>
    )
