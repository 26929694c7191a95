/*
 * Nullable home and away counts, mapped to the keys "hm" and "aw" for Firestore and Gson.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeAwayStatisticsInfo(
    @PropertyName("hm")
    @get:PropertyName("hm")
    @SerializedName("hm")
    val home: Int?,
    @PropertyName("aw")
    @get:PropertyName("aw")
    @SerializedName("aw")
    val away: Int?,
) : Serializable {
    /**
     * No-argument form for Firestore mapping; both counts start null.
     */
    constructor() : this(null, null)
}
