/*
 * Holds the score for one part of a match. Gson and Firestore both read it, and each property maps
 * to the same short key in both: the field annotation serves Gson and the property and getter
 * annotations serve Firestore.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document keys with no matching property instead of warning.
 */
@IgnoreExtraProperties
data class BulletInScorePart(
    @SerializedName("prt")
    @PropertyName("prt")
    @get:PropertyName("prt")
    val part: String,
    @SerializedName("hs")
    @PropertyName("hs")
    @get:PropertyName("hs")
    val homeScore: String,
    @SerializedName("as")
    @PropertyName("as")
    @get:PropertyName("as")
    val awayScore: String,
    @SerializedName("sc")
    @PropertyName("sc")
    @get:PropertyName("sc")
    val score: String,
    @SerializedName("sip")
    @PropertyName("sip")
    @get:PropertyName("sip")
    val showInPlay: Boolean
){
    /**
     * Firestore's mapper needs this no-argument constructor; text fields start blank and
     * showInPlay false.
     */
    constructor() : this("", "", "", "", false)
}
