/*
 * Holds one market definition (id, name, short name, priority, history flag) mapped under short
 * keys, plus a local checked flag for selection.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class BulletinMarketData (
    @field:PropertyName("i") @get:PropertyName("i") @SerializedName("i") var id: Int,
    @field:PropertyName("n") @get:PropertyName("n") @SerializedName("n") var name: String,
    @get:PropertyName("pr") @SerializedName("pr") var priority:Int,
    @field:PropertyName("sn") @get:PropertyName("sn") @SerializedName("sn") var shortName: String?,
    @SerializedName("hst") val history: Boolean?,
    var checked: Boolean = false
) {
    /**
     * The no-argument form for Firestore gives priority 9999, id -1 and a null history.
     */
    constructor() : this(-1, "", 9999, "", null)
}
