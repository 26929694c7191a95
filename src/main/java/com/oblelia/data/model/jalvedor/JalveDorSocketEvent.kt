/*
 * Holds one event with its market, bank flag, chosen outcome number and name, and two Float odds,
 * outCome and outComeOriginal.
 */
package com.oblelia.data.model.jalvedor

data class JalveDorSocketEvent(
    val marketId: Long,
    val marketName: String,
    val mbc: Int,
    val isBank: Boolean,
    val homeTeamName: String,
    val awayTeamName: String,
    val eventId: Int,
    val eventName: String,
    val eventDate: String,
    val eventState: String,
    val sgId: Int,
    val outComeNo: Int,
    val outComeName: String,
    val outCome: Float,
    val outComeOriginal: Float
)
