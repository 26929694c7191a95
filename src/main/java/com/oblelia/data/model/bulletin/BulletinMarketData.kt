/*
 * Holds a market entry whose id, name, priority and short name are mapped to short Firestore and
 * Gson keys. Unknown Firestore fields are skipped.
 */
package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class BulletinMarketData(
    @PropertyName("i")
    @get:PropertyName("i")
    @SerializedName("i")
    var id: Int,
    @PropertyName("n")
    @get:PropertyName("n")
    @SerializedName("n")
    var name: String,
    @get:PropertyName("pr")
    @SerializedName("pr")
    var priority: Int,
    @PropertyName("sn")
    @get:PropertyName("sn")
    @SerializedName("sn")
    var shortName: String?,
    var checked: Boolean = false,
) {
    /**
     * Gives Firestore a no-argument form; priority starts at 9999.
     */
    constructor() : this(-1, "", 9999, "")
}
