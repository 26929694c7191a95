/*
 * Summarises one draw's ticket purchase: cost, prize totals, unscratched card count, and tickets
 * nested down to barcodes, all fields nullable.
 */
package com.oblelia.oblelia_mobile_android.vo.lottery_game

data class TicketGameResponse(
    val id: Int?,
    val drawNo: String?,
    val drawDate: String?,
    val purchaseDate: String?,
    val drawTitle: String?,
    val totalCost: Int?,
    val totalTicket: Int?,
    val biggestPrize: Int?,
    val totalPrize: Int?,
    val unScratchedCardCount: Int?,
    val state: String?,
    val tickets: List<TicketGameInfo>?
)
