/*
 * Carries the same four fields as LiveResultPart: label, both scores and score text.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class LiveResultPartResponse(
    val awayScore: Int,
    val homeScore: Int,
    val part: String,
    val score: String
)
