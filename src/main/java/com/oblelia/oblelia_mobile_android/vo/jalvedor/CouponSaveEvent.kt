/*
 * Describes one chosen outcome of a market within a coupon, with its bank flag and odd.
 */
package com.oblelia.oblelia_mobile_android.vo.jalvedor

data class CouponSaveEvent(
    val eventId     : Int,
    val marketId    : Long,
    val outcomeNo   : Int,
    val bank        : Boolean,
    val eventOdd    : Float
)
