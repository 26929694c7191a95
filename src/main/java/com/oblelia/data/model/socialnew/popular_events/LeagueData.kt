/*
 * Gson model for one league read from short JSON keys. Every field is nullable, so an absent key
 * leaves null. Alongside the scalar fields it carries a list of date strings and a list of
 * sub-league ids.
 */
package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName

data class LeagueData(
    @SerializedName("c")
    val code: String?,
    @SerializedName("ct")
    val count: Int?,
    @SerializedName("ccd")
    val countryCode: String?,
    @SerializedName("cn")
    val countryName: String?,
    @SerializedName("dd")
    val dateData: List<String>?,
    @SerializedName("gi")
    val groupId: Int?,
    @SerializedName("i")
    val id: Int?,
    @SerializedName("pl")
    val isPopular: Int?,
    @SerializedName("isl")
    val isSubLeague: Boolean?,
    @SerializedName("n")
    val name: String?,
    @SerializedName("pr")
    val priority: Int?,
    @SerializedName("sli")
    val subLeagueIds: List<Int>?
)
