/*
 * Mirrors a result record for Gson: SerializedName maps three properties from snake_case JSON
 * keys, the other properties keep snake_case names, and both scores stay Strings.
 */
package com.oblelia.data.model.live_score

import com.google.gson.annotations.SerializedName

data class ResultDetail(
    @SerializedName("away_score")
    val awayScore: String,
    val created_at: String,
    val deleted_at: String,
    val event_id: Int,
    @SerializedName("home_score")
    val homeScore: String,
    val id: Int,
    val is_cancelled: Int,
    @SerializedName("part_number")
    val partNumber: String,
    val part_score: String,
    val revision: String,
    val score_result: Int,
    val type_no: String,
    val updated_at: String
)
