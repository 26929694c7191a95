/*
 * Holds a feed's body, creation timestamp and the posting player.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeedOriginalFeed(
    val body: String,
    val createdAt: Long,
    val player: SocialFeedPlayer
) : Serializable
