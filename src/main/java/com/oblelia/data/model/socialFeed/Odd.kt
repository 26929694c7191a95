/*
 * Gson maps one odds entry: id, name, two integer outcome fields and playedSideName, each null
 * when its key is absent.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class Odd(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("outcome")
    val outcome: Int?,
    @SerializedName("outcomeNo")
    val outcomeNo: Int?,
    @SerializedName("playedSideName")
    val playedSideName: String?
)
