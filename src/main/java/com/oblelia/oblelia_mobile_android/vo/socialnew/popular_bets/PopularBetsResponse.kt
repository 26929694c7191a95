package com.oblelia.oblelia_mobile_android.vo.socialnew.popular_bets

import com.google.firebase.firestore.PropertyName
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.google.gson.annotations.SerializedName as c_2

data class PopularBetsResponse(
    @c_2("es")
    var events: List<BulletinItem>,
    @c_2("pes")
    @PropertyName("pes")
    @get:PropertyName("pes")
    var popularEvents: List<BulletinItem>,
    @c_2("md")
    @PropertyName("md")
    @get:PropertyName("md")
    var marketData: Map<String, BulletinMarketData>,
    @c_2("ld")
    @PropertyName("ld")
    @get:PropertyName("ld")
    var leagueData: Map<String, BulletinLeague>,
    @c_2("gd")
    @PropertyName("gd")
    @get:PropertyName("gd")
    var leagueGroupData: Map<String, BulletinLeagueGroupData>,
    @c_2("dd")
    var dateData: Map<String, BulletinDateData>,
)
