package com.oblelia.data.model.jalvedor

/**
 * marketId is Long and eventOdd is Float, the same types JalveDorSocketEvent uses.
 */
data class CouponSaveEvent(
    val eventId: Int,
    val marketId: Long,
    val outcomeNo: Int,
    val bank: Boolean,
    val eventOdd: Float
)
