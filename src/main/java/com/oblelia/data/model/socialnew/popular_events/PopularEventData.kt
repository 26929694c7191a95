package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only popularEvents is typed; the other sections stay as Any?.
 */
data class PopularEventData(
    @c_2("dd")
    val dateData: Any?,
    @c_2("es")
    val popularEvents: List<PopularEvent>?,
    @c_2("ld")
    val leagueData: Any?,
    @c_2("gd")
    val leagueGroupData: Any?,
    @c_2("md")
    val marketData: Any?,
)
