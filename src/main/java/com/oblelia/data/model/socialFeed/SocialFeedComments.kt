/*
 * Serializable page of social comments with its pagination and overall total count.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeedComments(
    val list: List<SocialComment>,
    val pagination: SocialPagination,
    val totalCount: Int,
): Serializable
