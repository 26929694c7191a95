/*
 * Holds a player id, username and time read by Gson from same-named JSON keys, each nullable.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class ItemX(
    @SerializedName("playerId")
    val playerId: String?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("username")
    val username: String?
)
