/*
 * Gson maps the JSON keys playerId, time and username onto nullable fields, so a missing key
 * leaves that field null.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class SocialLikeResponse(
    @SerializedName("playerId")
    val playerId: String?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("username")
    val username: String?
) {
    /**
     * Overrides the generated toString, printing XX in place of the class name.
     */
    override fun toString(): String =
        "XX(playerId=$playerId, time=$time, username=$username)"
}
