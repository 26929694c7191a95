package com.oblelia.oblelia_mobile_android.vo.live_score

/**
 * isFavorite is the only var, and data-class equals and hashCode include it. Toggling it changes
 * equality and hash, so an instance stored in a HashSet or used as a map key must not be mutated.
 * parts, statistic and both stream fields may be null; closedEvents is declared non-null.
 */
data class LiveResultResponse(val liveScore: LiveResultPlayResultResponse,
                              val parts: List<LiveResultPartResponse>?,
                              val id: Int,
                              val name: String,
                              val homeTeamName: String,
                              val awayTeamName: String,
                              val code: Int,
                              val version: Int,
                              val leagueName: String,
                              val leagueCode: String,
                              val leaguePriority: Int,
                              val countryName: String,
                              val eventTypeId: Int,
                              val eventTypeName: String,
                              val state: Boolean,
                              val mbc: Int,
                              val eventDate: Long,
                              val bettingPhase: Int,
                              val bettingStatus: Int,
                              val isLiveEvent: Boolean,
                              val closedEvents: List<Int>,
                              val liveStreamServiceEventCode: String?,
                              val liveStreamServiceName: String?,
                              var isFavorite: Boolean,
                              val isInCoupon: Boolean,
                              val isEventFinished: Int,
                              val oddCount: Int,
                              val statistic: StatisticsResponse?) {

}
