/*
 * Holds a popular-bets payload: two lists of BulletinItem events, plus string-keyed maps of
 * market, league, league-group and date data that go with them. Gson reads every field from its
 * short JSON key.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew.popular_bets

import com.google.firebase.firestore.PropertyName
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.google.gson.annotations.SerializedName

/**
 * Firestore uses the short names only for pes, md, ld and gd; events and dateData have no
 * PropertyName, so Firestore maps them by their Kotlin property names.
 */
data class PopularBetsResponse(
    @SerializedName("es")
    var events: List<BulletinItem>,
    @SerializedName("pes")
    @PropertyName("pes")
    @get:PropertyName("pes")
    var popularEvents: List<BulletinItem>,
    @SerializedName("md")
    @PropertyName("md")
    @get:PropertyName("md")
    var marketData: Map<String, BulletinMarketData>,
    @SerializedName("ld")
    @PropertyName("ld")
    @get:PropertyName("ld")
    var leagueData: Map<String, BulletinLeague>,
    @SerializedName("gd")
    @PropertyName("gd")
    @get:PropertyName("gd")
    var leagueGroupData: Map<String, BulletinLeagueGroupData>,
    @SerializedName("dd")
    var dateData: Map<String, BulletinDateData>,
)
