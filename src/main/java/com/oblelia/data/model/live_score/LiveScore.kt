/*
 * Holds a status string, description and status code with the current home and away scores as
 * Ints.
 */
package com.oblelia.data.model.live_score

data class LiveScore(
    val status: String,
    val description: String,
    val currentScoreHome: Int,
    val currentScoreAway: Int,
    val statusCode: Int
)
