/*
 * Pairs one page of draw summaries with its paging metadata; neither field is nullable.
 */
package com.oblelia.oblelia_mobile_android.vo.lottery_game

data class TicketListForGameTypeResponse(
    val list: List<TicketGameResponse>,
    val pagination: GameTypeResponsePagination
)
