/*
 * Pairs one page of SocialComment items with the Pagination for that page, as a Serializable
 * value.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class CommentResponse(
    val list: List<SocialComment>,
    val pagination: Pagination
) : Serializable
