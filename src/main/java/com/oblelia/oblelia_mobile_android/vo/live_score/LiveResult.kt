/*
 * Holds one event's live score, part scores, teams, league and flags, and derives three values
 * from those fields: a display name, a bulletin event type and a league flag image URL.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

data class LiveResult(
    val liveScore: LiveResultPlayResult,
    val parts: List<LiveResultPart>?,
    val id: Int,
    val homeTeamName: String,
    val awayTeamName: String,
    val leagueName: String,
    val leagueCode: String,
    val leaguePriority: Int,
    val countryName: String,
    val eventTypeId: Int,
    val eventTypeName: String,
    val eventDate: Long,
    val isLiveEvent: Boolean,
    val liveStreamServiceEventCode: String?,
    var isFavorite: Boolean,
    val isInCoupon: Boolean,
    val isEventFinished: Int,
    val oddCount: Int,
    val statistic: Statistics?
){
    val eventName : String
        get() {
            // Joins the two team names with a spaced hyphen, e.g. "Home - Away".
            return homeTeamName + " - "+ awayTeamName
        }

    val eTypeName: BulletinEventType
        get() {
            // Looks for the enum entry whose eventTypeId equals this event's; an id no entry
            // carries falls back to football, so this is never null.
            return BulletinEventType.values().find { bulletinEventType -> bulletinEventType.eventTypeId == this.eventTypeId }
                ?: BulletinEventType.football
        }

    /**
     * Appends leagueCode and ".png" to the base flag URL, e.g. code "TR" gives FLAG_URL +
     * "TR.png".
     */
    val flagUrl: String
        get() = com.oblelia.data.BuildConfig.FLAG_URL + leagueCode + ".png"
}
