/*
 * All thirteen fields are nullable with no defaults, so each constructor call passes every one
 * explicitly; the three lists may be null as well as empty.
 */
package com.oblelia.oblelia_mobile_android.vo.scratch_card

data class ScratchCardResponse(
    val id: Int?,
    val drawNo: String?,
    val drawDate: String?,
    val drawTitle: String?,
    val totalCost: Int?,
    val totalTicket: Int?,
    val biggestPrize: Int?,
    val totalPrize: Int?,
    val unScratchedCardCount: Int?,
    val state: String?,
    val prizes: List<Int>?,
    val tickets: List<Ticket>?,
    val resultCardImages: List<ResultCardImage>?
)
