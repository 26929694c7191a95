/*
 * Describes one event in the server reply: teams, market, chosen outcome and its odds.
 */
package com.oblelia.data.model.jalvedor

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState

data class JalveDorServerResponseEvent(
    val marketId: Long,
    val marketName: String,
    val mbc: Int,
    val isBank: Boolean,
    val homeTeamName: String,
    val awayTeamName: String,
    val eventId: Int,
    val eventName: String,
    val eventDate: String,
    val eventState: BulletinOddState,
    val sgId: Int,
    val outComeNo: Int,
    val outComeName: String,
    val outCome: Float,
    val outComeOriginal: Float,
    val isBlocked: Boolean,
)
