/*
 * Serializable snapshot of a banner match: teams with logos, date, live and betting flags, odd
 * count and optional live streams.
 */
package com.oblelia.data.model.banner

import java.io.Serializable

data class BannerEvent(
    val id: Int,
    val name: String,
    val state: String,
    val isLiveEvent: Boolean,
    val bettingStatus: Int,
    val mbc: Int,
    val eventDate: String,
    val homeTeamName: String,
    val homeTeamLogo: String,
    val awayTeamName: String,
    val awayTeamLogo: String,
    val eventType: String,
    val livestream: List<LiveStream>?,
    val oddCount: Int
) : Serializable
