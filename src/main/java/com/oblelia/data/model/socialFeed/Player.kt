package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same fields as PlayerX, except that king holds a King rather than a KingX.
 */
data class Player(
    @c_2("avatar")
    val avatar: String?,
    @c_2("followedStatus")
    val followedStatus: Int?,
    @c_2("followerCount")
    val followerCount: Int?,
    @c_2("hasPlayableCoupon")
    val hasPlayableCoupon: Boolean?,
    @c_2("id")
    val id: String?,
    @c_2("king")
    val king: King?,
    @c_2("username")
    val username: String?
)
