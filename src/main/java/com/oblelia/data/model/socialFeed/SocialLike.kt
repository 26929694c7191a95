/*
 * Holds one like: the liking player's id and username plus an Int time.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialLike(
    val playerId: String,
    val time: Int,
    val username: String
) : Serializable
