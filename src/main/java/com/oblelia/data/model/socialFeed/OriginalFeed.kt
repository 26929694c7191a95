/*
 * Gson maps a post with its body text, createdAt integer and Player, each nullable.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class OriginalFeed(
    @SerializedName("body")
    val body: String?,
    @SerializedName("createdAt")
    val createdAt: Int?,
    @SerializedName("player")
    val player: Player?
)
