/*
 * Home and away counts, mapped to the short keys hm and aw for Firestore and Gson.
 */
package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class HomeAwayStatisticsInfo(
    @get:PropertyName("hm")
    @field:PropertyName("hm")
    @SerializedName("hm")
    val home: Int?,

    @get:PropertyName("aw")
    @field:PropertyName("aw")
    @SerializedName("aw")
    val away: Int?
) {

    /**
     * Firestore needs this no-argument constructor to build the object; both counts start null.
     */
    constructor() : this(null, null)

}
