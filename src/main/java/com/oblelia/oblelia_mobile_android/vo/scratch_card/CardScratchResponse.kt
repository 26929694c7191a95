/*
 * Every field is nullable or defaulted, so omitted ticket, background and scrapingArea become null
 * and ticketScratched false.
 */
package com.oblelia.oblelia_mobile_android.vo.scratch_card

data class CardScratchResponse(
    val totalPrize: Int?,
    val totalCount: Int?,
    val paidCount: Int?,
    val ticket: Ticket? = null,
    val ticketScratched: Boolean = false,
    val background: String? = null,
    val scrapingArea: String? = null
)
