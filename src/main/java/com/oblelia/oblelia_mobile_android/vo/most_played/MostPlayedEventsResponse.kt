/*
 * Holds a most-played events payload: a list of bulletin items plus market, league and
 * league-group lookup maps, each keyed by string. Gson reads every property from a short JSON key.
 */
package com.oblelia.oblelia_mobile_android.vo.most_played

import com.google.firebase.firestore.PropertyName
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.google.gson.annotations.SerializedName

data class MostPlayedEventsResponse(

    @SerializedName("es")
    var events: List<BulletinItem>,

    @SerializedName("md") @PropertyName("md") @get:PropertyName("md")
    var marketData: Map<String, BulletinMarketData>,

    @SerializedName("ld") @PropertyName("ld") @get:PropertyName("ld")
    var leagueData: Map<String, BulletinLeague>,

    @SerializedName("gd") @PropertyName("gd") @get:PropertyName("gd")
    var leagueGroupData: Map<String, BulletinLeagueGroupData>
)
