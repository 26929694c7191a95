/*
 * Same shape and JSON keys as Player, except that king deserializes into KingX; every field is
 * nullable, so a missing key yields null.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class PlayerX(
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
    val king: KingX?,
    @SerializedName("username")
    val username: String?
)
