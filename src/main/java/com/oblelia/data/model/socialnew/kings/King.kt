/*
 * Gson model of a king's rank and status, both nullable.
 */
package com.oblelia.data.model.socialnew.kings

import com.google.gson.annotations.SerializedName

data class King (
    @SerializedName("rank") val rank: String? = "",
    @SerializedName("status") val status: Boolean? = false
)
