/*
 * Serializable value describing a banner event: team names and logos, date, type, betting fields,
 * odd count and an optional livestream list.
 */
package com.oblelia.oblelia_mobile_android.vo.banner

import java.io.Serializable

data class BannerEvent (
    val id:Int,
    val name:String,
    val state:String,
    val isLiveEvent:Boolean,
    val bettingStatus: Int,
    val mbc: Int,
    val eventDate:String,
    val homeTeamName:String,
    val homeTeamLogo: String,
    val awayTeamName:String,
    val awayTeamLogo:String,
    val eventType:String,
    val livestream: List<LiveStream>?,
    val oddCount: Int
): Serializable
