/*
 * Maps a score's home and away values, description, status and optional status code from Firestore
 * or Gson JSON with short keys; Firestore skips unknown fields.
 */
package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class BulletinScore(
    @get:PropertyName("csa")
    @field:PropertyName("csa")
    @SerializedName("csa")
    var currentScoreAway: Int?,
    @get:PropertyName("csh")
    @field:PropertyName("csh")
    @SerializedName("csh")
    var currentScoreHome: Int?,
    @get:PropertyName("dc")
    @field:PropertyName("dc")
    @SerializedName("dc")
    var description: String,
    @get:PropertyName("st")
    @field:PropertyName("st")
    @SerializedName("st")
    var status: String,
    @get:PropertyName("scd")
    @field:PropertyName("scd")
    @SerializedName("scd")
    var statusCode: Int? = null
){
    /**
     * Firestore needs this no-argument constructor; it leaves both scores and statusCode null and
     * both strings empty.
     */
    constructor() : this(null, null, "", "")
}
