package com.oblelia.oblelia_mobile_android.vo.jalvedor

/**
 * Mirrors JalveDorServerResponseEvent, but eventState stays a raw String and there is no isBlocked
 * flag.
 */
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
