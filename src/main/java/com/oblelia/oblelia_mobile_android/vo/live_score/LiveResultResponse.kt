/*
 * Turns the live-event response into the app's LiveResult model through chained extension mappers.
 * toLiveResult calls toLiveResultPlayResult, which calls toLiveScore; it maps each part with
 * toLiveResultPart and, when present, the statistic with toStatistics, which calls toScore per
 * counter. Nulls inside the score and statistics become empty strings, zeros or Score(0, 0), while
 * absent parts and statistic stay null.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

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

/**
 * Copies only a subset of the fields by position, dropping name, code, version, state, mbc, the
 * betting fields, closedEvents and liveStreamServiceName, so the argument order must match
 * LiveResult's constructor.
 */
fun LiveResultResponse.toLiveResult(): LiveResult {
    return LiveResult(
        liveScore.toLiveResultPlayResult(),
        parts?.map { it.toLiveResultPart() },
        id,
        homeTeamName,
        awayTeamName,
        leagueName,
        leagueCode,
        leaguePriority,
        countryName,
        eventTypeId,
        eventTypeName,
        eventDate,
        isLiveEvent,
        liveStreamServiceEventCode,
        isFavorite,
        isInCoupon,
        isEventFinished,
        oddCount,
        statistic?.toStatistics()
    )
}

/**
 * awayScore is passed before homeScore, so the order must match LiveResultPart's parameters.
 */
fun LiveResultPartResponse.toLiveResultPart(): LiveResultPart {
    return LiveResultPart(
        awayScore,
        homeScore,
        part,
        score
    )
}

fun LiveResultPlayResultResponse.toLiveResultPlayResult(): LiveResultPlayResult {
    return LiveResultPlayResult(
        playTime,
        score.toLiveScore(),
        stoppage
    )
}

/**
 * Each null field gets a default, e.g. a null currentScoreHome becomes 0 and a null status becomes
 * an empty string.
 */
fun LiveScoreResponse.toLiveScore(): LiveScore {
    return LiveScore(
        status ?: "",
        description ?: "",
        currentScoreHome ?: 0,
        currentScoreAway ?: 0,
        statusCode ?: 0
    )
}

/**
 * Declared on a nullable receiver, so a null response yields Score(0, 0) instead of throwing.
 */
fun ScoreResponse?.toScore(): Score {
    if (this == null) {
        return Score(home = 0, away = 0)
    }
    return Score(
        this.home,
        this.away
    )
}

fun StatisticsResponse.toStatistics(): Statistics {

    // Each missing counter becomes Score(0, 0), so a statistic with only corners still yields 0:0
    // yellow and red cards.
    return Statistics(
        corner?.toScore() ?: Score(0, 0),
        yellowCard?.toScore() ?: Score(0, 0),
        redCard?.toScore() ?: Score(0, 0)
    )
}
