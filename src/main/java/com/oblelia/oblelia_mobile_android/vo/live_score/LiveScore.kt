/*
 * Immutable live score: status text, description, home and away scores, numeric status code.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class LiveScore(
    val status: String,
    val description: String,
    val currentScoreHome: Int,
    val currentScoreAway: Int,
    val statusCode: Int
)
