package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not Parcelable, unlike Corner and LiveScore, so it cannot go into a Parcel directly.
 */
data class LeagueGroupData(
    @c_2("c")
    val code: String?,
    @c_2("ct")
    val count: Int?,
    @c_2("ccd")
    val countryCode: String?,
    @c_2("i")
    val id: Int?,
    @c_2("n")
    val name: String?,
    @c_2("pr")
    val priority: Int?
)
