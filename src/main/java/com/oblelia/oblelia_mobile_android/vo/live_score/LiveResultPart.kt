/*
 * Holds one part's label, its home and away scores, and its score text.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class LiveResultPart(
    val awayScore: Int,
    val homeScore: Int,
    val part: String,
    val score: String
)
