/*
 * Has the same five fields as LiveScore, but each one is nullable here, so any field may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class LiveScoreResponse(
    val status: String?,
    val description: String?,
    val currentScoreHome: Int?,
    val currentScoreAway: Int?,
    val statusCode: Int?
)
