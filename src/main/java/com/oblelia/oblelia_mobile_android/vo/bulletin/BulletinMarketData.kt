package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName as c_2

@IgnoreExtraProperties
data class BulletinMarketData (
    @field:PropertyName("i") @get:PropertyName("i") @c_2("i") var id: Int,
    @field:PropertyName("n") @get:PropertyName("n") @c_2("n") var name: String,
    @get:PropertyName("pr") @c_2("pr") var priority:Int,
    @field:PropertyName("sn") @get:PropertyName("sn") @c_2("sn") var shortName: String?,
    @c_2("hst") val history: Boolean?,
    var checked: Boolean = false
) {
    /**
     * Firestore deserializes through this constructor; fields missing from the document keep these
     * values, so priority defaults to 9999.
     */
    constructor() : this(-1, "", 9999, "", null)
}
