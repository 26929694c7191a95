/*
 * Holds one live-score event and derives display values from it: a Date from the timestamp, an
 * event type matched by id, a flag image URL from the league code, and a bold or regular font for
 * each team. The font is chosen by comparing the scores of the detail entry whose part number is
 * "FT".
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

import app.fonts.FontFamily.FontStyle
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import java.util.Date

data class Result(
    val awayTeamName: String,
    val bettingPhase: Int,
    val bettingStatus: Int,
    val code: Int,
    val eventClosedCombination: List<Any>,
    val eventDate: String,
    val eventDateTimestamp: Long,
    val eventId: Int,
    val eventName: String,
    val eventState: String,
    val eventType: Int,
    val eventVersion: Int,
    val homeTeamName: String,
    var isFavorite: Boolean,
    val isLiveEvent: Boolean,
    val leagueCode: String,
    val leagueName: String,
    val leaguePriority: Int,
    val mbc: Int,
    val sgUniqueId: String,
    val detail: List<ResultDetail>?,
    var isOpenWebview: Boolean = false,
    var beforeHeight: Int = 0

) {
    // eventDateTimestamp is in seconds
    fun getDate() = Date(eventDateTimestamp * 1000)
    /**
     * Falls back to football when no BulletinEventType has a matching eventTypeId, so the result
     * is never null.
     */
    fun getETypeName() = BulletinEventType.values().firstOrNull{i -> i.eventTypeId == eventType } ?: BulletinEventType.football
    fun getFlagUrl() = "${BuildConfig.FLAG_URL}$leagueCode.png"

    fun getFontTypeHomeTeam():FontStyle{
        // A tie, a null detail list or no "FT" entry all give Regular; toInt throws on a
        // non-numeric score string.
        val score = detail?.find { it.partNumber == "FT" }
        return if(score != null &&
            score.homeScore.toInt() > score.awayScore.toInt()
        ){
           FontStyle.Bold
        } else{
            FontStyle.Regular
        }
    }
    fun getFontTypeAwayTeam():FontStyle{
        val score = detail?.find { it.partNumber == "FT" }
        return if(score != null &&
            score.awayScore.toInt() > score.homeScore.toInt()
        ){
            FontStyle.Bold
        } else{
            FontStyle.Regular
        }
    }

}
