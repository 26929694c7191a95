/*
 * Player summary deserialized by Gson for the social feed; every field is nullable, so a missing
 * key yields null, and king nests a King object.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class Player(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("followedStatus")
    val followedStatus: Int?,
    @SerializedName("followerCount")
    val followerCount: Int?,
    @SerializedName("hasPlayableCoupon")
    val hasPlayableCoupon: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("king")
    val king: King?,
    @SerializedName("username")
    val username: String?
)
