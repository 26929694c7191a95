/*
 * Carries one scored part of an event; the Gson SerializedName annotations map the snake_case keys
 * for partNumber, homeScore and awayScore, the string fields that Result reads.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

import com.google.gson.annotations.SerializedName

data class ResultDetail(
    @SerializedName(value="away_score")
    val awayScore: String,
    val created_at: String,
    val deleted_at: String,
    val event_id: Int,
    @SerializedName(value="home_score")
    val homeScore: String,
    val id: Int,
    val is_cancelled: Int,
    @SerializedName(value="part_number") val partNumber: String,
    val part_score: String,
    val revision: String,
    val score_result: Int,
    val type_no: String,
    val updated_at: String
)
