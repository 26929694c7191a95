package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every parameter has a default, so Kotlin adds the no-arg constructor Firestore needs. Unknown
 * stored fields are logged, not dropped.
 */
data class BulletinLeagueGroupData(
    @get:PropertyName("n")
    @field:PropertyName("n")
    @c_2("n") var name: String = "", // GRUP ADI
    @get:PropertyName("i")
    @field:PropertyName("i")
    @c_2("i") var id: Int = -1, // GRUP ID'Sİ
    @get:PropertyName("pr")
    @field:PropertyName("pr")
    @c_2("pr") var priority: Int = -1, // Öncelik değeri
    @get:PropertyName("c")
    @field:PropertyName("c")
    @c_2("c") var code: String = "",
    @get:PropertyName("ct")
    @field:PropertyName("ct")
    @c_2("ct") var count: Int = -1,
    @get:PropertyName("ccd")
    @field:PropertyName("ccd")
    @c_2("ccd") var countryCode: String = "" // ÜLKE KODU
)
