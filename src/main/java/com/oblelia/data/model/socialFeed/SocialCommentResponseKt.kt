/*
 * Copies a response comment into a SocialComment field by field, converting every nested reply
 * recursively in the same way.
 */
@file:JvmName("SocialCommentResponseKt")

package com.oblelia.data.model.socialFeed

fun SocialCommentResponse.toSocialComment(): SocialComment {
    return SocialComment(
        avatar, body, canDelete, id, playerId, time, username, liked, likeCount, subComments.map { it.toSocialComment() }, subCommentCount
    )
}
