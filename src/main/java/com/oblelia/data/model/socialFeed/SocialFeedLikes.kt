/*
 * One page of likes with its pagination, a hero count and optional avatars.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeedLikes(
    val list: List<SocialLike>,
    val pagination: SocialPagination,
    val heroLikeCount: Int,
    val randomAvatars: List<String>?
) : Serializable
