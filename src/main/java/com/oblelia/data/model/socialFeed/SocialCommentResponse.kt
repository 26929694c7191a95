/*
 * Carries one comment with nested replies of the same type; the like state, like count and reply
 * count can change, the other fields cannot.
 */
package com.oblelia.data.model.socialFeed

data class SocialCommentResponse(
    val avatar: String,
    val body: String,
    val canDelete: Boolean,
    val id: String,
    val playerId: String,
    val time: Long,
    val username: String,
    var liked: Boolean,
    var likeCount: Int,
    val subComments: List<SocialCommentResponse>,
    var subCommentCount: Int
)
