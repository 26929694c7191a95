/*
 * Gson maps date and count from JSON keys; check has no annotation, so it keeps its own name.
 */
package com.oblelia.data.model.bulletin

import com.google.gson.annotations.SerializedName

data class BulletinDateData(
    @SerializedName("date")
    var date: String = "",

    @SerializedName("ct")
    var count: Int = -1,

    var check: Boolean = false
)
