/*
 * Wraps a nullable list of T with a status, code and nullable message; out T makes the wrapper
 * covariant in T.
 */
package com.oblelia.data.model.live_score

data class ResultResponse<out T>(
    val liveScores: List<T>?,
    val status: String,
    val code: Int,
    val message: String?
)
