/*
 * Pairs a LiveScore with a playTime and a stoppage, both of which may be null.
 */
package com.oblelia.data.model.live_score

data class LiveResultPlayResult(
    val playTime: Int?,
    val score: LiveScore,
    val stoppage: Int?
)
