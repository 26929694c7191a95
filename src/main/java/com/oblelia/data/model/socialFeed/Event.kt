/*
 * Carries one feed event deserialized by Gson, each property bound by @SerializedName to the
 * identical JSON key; all are nullable, so an absent key yields null instead of an error.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

/**
 * Flag pairs such as live/isLive, dod/isDod and liveStream/isLiveStream bind to distinct keys and
 * are filled independently; nothing reconciles them, so a reader must check whichever key the
 * payload sends.
 */
data class Event(
    @SerializedName("awayTeamName")
    val awayTeamName: String?,
    @SerializedName("bank")
    val bank: Boolean?,
    @SerializedName("competitionType")
    val competitionType: Int?,
    @SerializedName("dod")
    val dod: Boolean?,
    @SerializedName("eventDate")
    val eventDate: Int?,
    @SerializedName("eventName")
    val eventName: String?,
    @SerializedName("eventType")
    val eventType: String?,
    @SerializedName("eventTypeId")
    val eventTypeId: Int?,
    @SerializedName("homeTeamName")
    val homeTeamName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isDod")
    val isDod: Boolean?,
    @SerializedName("isLive")
    val isLive: Boolean?,
    @SerializedName("isLiveStream")
    val isLiveStream: Boolean?,
    @SerializedName("leagueName")
    val leagueName: String?,
    @SerializedName("live")
    val live: Boolean?,
    @SerializedName("liveStream")
    val liveStream: Boolean?,
    @SerializedName("markets")
    val markets: List<Market>?,
    @SerializedName("mbc")
    val mbc: Int?,
    @SerializedName("playable")
    val playable: Boolean?,
    @SerializedName("state")
    val state: String?
)
