/*
 * Holds a live match snapshot: play time, play second, stoppage time, score, and home/away counts
 * of red cards, yellow cards and corners. Gson and Firestore read it under the same short keys,
 * and every field is nullable, so a missing key leaves null. Being Serializable, an instance can
 * be put in a Bundle.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys without a matching property are ignored when Firestore maps a document.
 */
@IgnoreExtraProperties
data class BulletinLiveScore (
    @SerializedName("pt")
    @PropertyName("pt")
    @get:PropertyName("pt")
    var playTime: Int?,
    @SerializedName("sc")
    @PropertyName("sc")
    @get:PropertyName("sc")
    var score: BulletinScore?,
    @SerializedName("rc")
    @PropertyName("rc")
    @get:PropertyName("rc")
    var redCard: HomeAwayStatisticsInfo?,
    @SerializedName("yc")
    @PropertyName("yc")
    @get:PropertyName("yc")
    var yellowCard: HomeAwayStatisticsInfo?,
    @SerializedName("cr")
    @PropertyName("cr")
    @get:PropertyName("cr")
    var corner: HomeAwayStatisticsInfo?,
    @SerializedName("ps")
    @PropertyName("ps")
    @get:PropertyName("ps")
    var playSecond: Int?,
    @SerializedName("stp")
    @PropertyName("stp")
    @get:PropertyName("stp")
    var stoppageTime:Int?
) : Serializable {
    /**
     * No-argument constructor for Firestore; all seven fields start null until its setters fill
     * them.
     */
    constructor() : this(null, null, null, null, null, null, null)
}
