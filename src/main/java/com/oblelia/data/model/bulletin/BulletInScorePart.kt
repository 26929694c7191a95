/*
 * Holds one part of a score, with home, away and combined values kept as strings, mapped to short
 * keys for both Firestore and Gson.
 */
package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin generates the no-argument constructor Firestore needs to
 * deserialize documents.
 */
data class BulletInScorePart(
    @PropertyName("prt") @get:PropertyName("prt") @SerializedName("prt")
    val part: String = "",

    @PropertyName("hs") @get:PropertyName("hs") @SerializedName("hs")
    val homeScore: String = "",

    @PropertyName("as") @get:PropertyName("as") @SerializedName("as")
    val awayScore: String = "",

    @PropertyName("sc") @get:PropertyName("sc") @SerializedName("sc")
    val score: String = "",

    @PropertyName("sip") @get:PropertyName("sip") @SerializedName("sip")
    val showInPlay: Boolean = false
)
