/*
 * Corner, yellow-card and red-card counts, any of which may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class StatisticsResponse(
    val corner: ScoreResponse?,
    val yellowCard: ScoreResponse?,
    val redCard: ScoreResponse?,
)
