/*
 * Generic wrapper holding an optional list of live scores plus a status, a code and an optional
 * message.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class ResultResponse<T>(
    val liveScores: List<T>?,
    val status: String,
    val code: Int,
    val message: String?
)
