/*
 * A required home and away integer count pair.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class ScoreResponse(
    val home: Int,
    val away: Int
)
