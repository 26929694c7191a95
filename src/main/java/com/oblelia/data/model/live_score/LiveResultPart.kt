/*
 * Holds one part's home and away scores as Ints, plus its part and score strings.
 */
package com.oblelia.data.model.live_score

data class LiveResultPart(
    val awayScore: Int,
    val homeScore: Int,
    val part: String,
    val score: String
)
