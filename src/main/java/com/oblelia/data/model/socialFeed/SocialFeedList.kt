/*
 * Wraps a list of feeds; unlike the other models here, it is not Serializable.
 */
package com.oblelia.data.model.socialFeed

data class SocialFeedList(
    val list: List<SocialFeed>
)
