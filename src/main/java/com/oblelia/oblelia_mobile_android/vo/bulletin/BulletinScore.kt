/*
 * Holds a match's current home and away scores, description, status and optional status code. Each
 * field is read from and written to Firestore and Gson under a short key such as "csa". Both
 * scores may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields in a stored document that have no matching property are ignored during Firestore mapping.
 */
@IgnoreExtraProperties
data class BulletinScore(
    @PropertyName("csa")
    @get:PropertyName("csa")
    @SerializedName("csa")
    var currentScoreAway: Int?,
    @PropertyName("csh")
    @get:PropertyName("csh")
    @SerializedName("csh")
    var currentScoreHome: Int?,
    @PropertyName("dc")
    @get:PropertyName("dc")
    @SerializedName("dc")
    var description: String,
    @PropertyName("st")
    @get:PropertyName("st")
    @SerializedName("st")
    var status: String,
    @PropertyName("scd")
    @get:PropertyName("scd")
    @SerializedName("scd")
    var statusCode: Int? = null
) : Serializable {
    /**
     * Firestore's object mapping needs this no-argument form. It gives null scores, an empty
     * description and status, and a null status code.
     */
    constructor() : this(null, null, "", "")
}
