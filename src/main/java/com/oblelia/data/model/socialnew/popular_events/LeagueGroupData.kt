/*
 * Gson model for a league group, taking the keys c, ct, ccd, i, n and pr, all nullable.
 */
package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName

data class LeagueGroupData(
    @SerializedName("c")
    val code: String?,
    @SerializedName("ct")
    val count: Int?,
    @SerializedName("ccd")
    val countryCode: String?,
    @SerializedName("i")
    val id: Int?,
    @SerializedName("n")
    val name: String?,
    @SerializedName("pr")
    val priority: Int?
)
