package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName as c_2

/**
 * popularEvent is the only non-null field; every other value may be absent.
 */
data class PopularEventWithMarketData(
    @c_2("bt")
    val branchType: String?,
    @c_2("e")
    val popularEvent: PopularEvent,
    @c_2("et")
    val eventTypeId: Int?,
    @c_2("ld")
    val leagueData: LeagueData?,
    @c_2("gd")
    val leagueGroupData: LeagueGroupData?,
    @c_2("md")
    val marketData: MarketData?,
    @c_2("v")
    val version: Int?
)
