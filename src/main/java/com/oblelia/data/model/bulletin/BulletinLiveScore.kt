package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so a value missing from the document stays null
 * rather than zero.
 */
data class BulletinLiveScore(
    @get:PropertyName("pt")
    @field:PropertyName("pt")
    @c_2("pt") var playTime: Int? = null, // oyun süresi
    @get:PropertyName("sc")
    @field:PropertyName("sc")
    @c_2("sc") var score: BulletinScore? = null, // skor
    @get:PropertyName("rc")
    @field:PropertyName("rc")
    @c_2("rc") var redCard: HomeAwayStatisticsInfo? = null, // kırmızı kart
    @get:PropertyName("yc")
    @field:PropertyName("yc")
    @c_2("yc") var yellowCard: HomeAwayStatisticsInfo? = null, // sarı kart
    @get:PropertyName("cr")
    @field:PropertyName("cr")
    @c_2("cr") var corner: HomeAwayStatisticsInfo? = null, // korner
    @get:PropertyName("ps")
    @field:PropertyName("ps")
    @c_2("ps") var playSecond: Int? = null, // oyun saniyesi
    @get:PropertyName("stp")
    @field:PropertyName("stp")
    @c_2("stp") var stoppageTime: Int? = null // uzatma süresi
)
