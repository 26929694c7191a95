package com.oblelia.oblelia_mobile_android.vo.live_score

/**
 * One statistic of a live result, for example corners, as home and away counts.
 */
data class Score(
    val home: Int,
    val away: Int
)
