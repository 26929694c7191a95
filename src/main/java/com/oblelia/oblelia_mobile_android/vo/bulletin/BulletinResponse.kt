/*
 * Models a whole bulletin payload: a list of events, string-keyed lookup maps for market, league,
 * date and league-group data, and an optional single event. Firestore and Gson read the short keys
 * ("md", "ld", "gd") through the annotations, while events and dateData carry only Gson names and
 * event only Firestore names. emptyFromRest is false in every constructor shown unless the primary
 * one is given it.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class BulletinResponse(
    @SerializedName("es")
    var events: List<BulletinItem>,
    @get:PropertyName("md")
    @field:PropertyName("md")
    @SerializedName("md")
    var marketData: Map<String, BulletinMarketData>,
    @get:PropertyName("ld")
    @field:PropertyName("ld")
    @SerializedName("ld")
    var leagueData: Map<String, BulletinLeague>,
    @SerializedName("dd")
    var dateData: Map<String, BulletinDateData>,
    @get:PropertyName("gd")
    @field:PropertyName("gd")
    @SerializedName("gd")
    var leagueGroupData: Map<String, BulletinLeagueGroupData>,
    @get:PropertyName("e")
    @field:PropertyName("e")
    var event: BulletinItem?,
    var emptyFromRest: Boolean = false
) {
    /**
     * No-argument form for Firestore, with empty lists and maps and no single event.
     */
    constructor() : this(listOf(), mapOf(), mapOf(), mapOf(), mapOf(), null)

    /** The same bulletin under the names the event detail builds one by. */
    constructor(
        results: List<BulletinItem>, marketData: Map<String, BulletinMarketData>, leagueData: Map<String, BulletinLeague>,
        dateGroupData: Map<String, BulletinDateData>, leagueGroupData: Map<String, BulletinLeagueGroupData>, event: BulletinItem?,
    ) : this(results, marketData, leagueData, dateGroupData, leagueGroupData, event, false)
}
