/*
 * Mirrors King's rank and status fields and keys, kept as its own Gson type.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class KingX(
    @SerializedName("rank")
    val rank: String?,
    @SerializedName("status")
    val status: Boolean?
)
