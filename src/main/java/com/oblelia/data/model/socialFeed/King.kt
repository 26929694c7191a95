/*
 * Pairs a rank string with a status flag, both nullable, deserialized by Gson.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class King(
    @SerializedName("rank")
    val rank: String?,
    @SerializedName("status")
    val status: Boolean?
)
