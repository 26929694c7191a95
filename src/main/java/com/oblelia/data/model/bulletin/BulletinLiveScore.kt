/*
 * Carries the live state of one match, covering play time, score, stoppage time, and card and
 * corner statistics, under short keys shared by Firestore and Gson.
 */
package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the source stays null
 * rather than zero, and readers must null-check it. These defaults also give Firestore its
 * no-argument constructor.
 */
data class BulletinLiveScore(
    @get:PropertyName("pt")
    @field:PropertyName("pt")
    @SerializedName("pt") var playTime: Int? = null, // oyun süresi
    @get:PropertyName("sc")
    @field:PropertyName("sc")
    @SerializedName("sc") var score: BulletinScore? = null, // skor
    @get:PropertyName("rc")
    @field:PropertyName("rc")
    @SerializedName("rc") var redCard: HomeAwayStatisticsInfo? = null, // kırmızı kart
    @get:PropertyName("yc")
    @field:PropertyName("yc")
    @SerializedName("yc") var yellowCard: HomeAwayStatisticsInfo? = null, // sarı kart
    @get:PropertyName("cr")
    @field:PropertyName("cr")
    @SerializedName("cr") var corner: HomeAwayStatisticsInfo? = null, // korner
    @get:PropertyName("ps")
    @field:PropertyName("ps")
    @SerializedName("ps") var playSecond: Int? = null, // oyun saniyesi
    @get:PropertyName("stp")
    @field:PropertyName("stp")
    @SerializedName("stp") var stoppageTime: Int? = null // uzatma süresi
)
