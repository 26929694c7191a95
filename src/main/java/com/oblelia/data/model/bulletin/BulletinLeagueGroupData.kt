/*
 * Holds one league group, with each property mapped to the same short key for both Firestore and
 * Gson.
 */
package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for Firestore. A
 * missing key leaves a blank string or -1.
 */
data class BulletinLeagueGroupData(
    @get:PropertyName("n")
    @field:PropertyName("n")
    @SerializedName("n") var name: String = "", // GRUP ADI
    @get:PropertyName("i")
    @field:PropertyName("i")
    @SerializedName("i") var id: Int = -1, // GRUP ID'Sİ
    @get:PropertyName("pr")
    @field:PropertyName("pr")
    @SerializedName("pr") var priority: Int = -1, // Öncelik değeri
    @get:PropertyName("c")
    @field:PropertyName("c")
    @SerializedName("c") var code: String = "",
    @get:PropertyName("ct")
    @field:PropertyName("ct")
    @SerializedName("ct") var count: Int = -1,
    @get:PropertyName("ccd")
    @field:PropertyName("ccd")
    @SerializedName("ccd") var countryCode: String = "" // ÜLKE KODU
)
