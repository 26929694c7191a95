/*
 * Serializable coupon event; getters derive a team pair label, a BulletinEventType and a live flag
 * from its fields.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail

import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

import java.io.Serializable

data class CouponEvent(
    val id: Int,
    val eventType: String,
    val eventDate: Long,
    val leagueCode: String,
    val leagueName: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val isDod: Boolean,
    var bank: Boolean,
    var competitionType: Int,
    val markets: List<CouponMarket>?,
    val eventTypeId: Int,
    val playable: Boolean,
    val liveEvent: Boolean = false,
) : Serializable {
    val competitionTeams: String
        get() = "$homeTeamName - $awayTeamName"

    /**
     * First enum constant with a matching eventTypeId, else football.
     */
    val eventName: BulletinEventType
        get() = BulletinEventType.values().find { it.eventTypeId == eventTypeId }
           ?: BulletinEventType.football


    /**
     * False when markets is null or empty, else true if any market is live.
     */
    val hasLiveEvent: Boolean
        get() = markets?.any { it.isLive } ?: false
}
