/*
 * Combines one PopularEvent with typed league, league group and market sections, plus branch type,
 * event type id and version. Unlike PopularEventData, its ld, gd and md sections are given
 * concrete types.
 */
package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName

data class PopularEventWithMarketData(
    @SerializedName("bt")
    val branchType: String?,
    @SerializedName("e")
    val popularEvent: PopularEvent,
    @SerializedName("et")
    val eventTypeId: Int?,
    @SerializedName("ld")
    val leagueData: LeagueData?,
    @SerializedName("gd")
    val leagueGroupData: LeagueGroupData?,
    @SerializedName("md")
    val marketData: MarketData?,
    @SerializedName("v")
    val version: Int?
)
