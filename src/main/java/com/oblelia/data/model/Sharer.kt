/*
 * Serializable user profile with follower count and follow and subscription state.
 */
package com.oblelia.data.model

import java.io.Serializable

/**
 * subscribed defaults to true.
 */
data class Sharer(
    val username: String,
    val avatar: String,
    val playerId: String,
    val description: String?,
    var followed: Int?,
    val followerCount: Int?,
    var subscribed: Boolean? = true,
    var subscription: Int?
): Serializable
