/*
 * A feed comment that can be passed as Serializable, whose like state and counts are changed in
 * place, with replies nested recursively in subComments. The display flags are declared in the
 * body, so equals, hashCode and copy ignore them.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialComment(
    val avatar: String,
    val body: String,
    val canDelete: Boolean,
    val id: String,
    val playerId: String,
    val time: Long,
    val username: String,
    var liked: Boolean,
    var likeCount: Int,
    val subComments: List<SocialComment>,
    var subCommentCount: Int
) : Serializable {
    var originalUsername: String? = null
    var forceLeft = false
    var originalId: String? = null
    var isSubComment = false
    var isMoreComment = false

    /** Set once the user's report of this comment was accepted. */
    var reported = false

    fun increaseLikeCount() {
        likeCount++
    }

    fun decreaseLikeCount() {
        likeCount--
    }

    val isCurrentUser: Boolean
        get() = playerId == SocialFeedPlayer.SELF_USER_ID

    companion object {
        /**
         * Builds a field-by-field constructor copy with isMoreComment set; the other body flags,
         * such as reported and originalId, go back to their defaults, and subComments refers to
         * the same list instance.
         */
        fun getMoreComment(socialComment: SocialComment): SocialComment {
            val moreComment = SocialComment(socialComment.avatar,
                socialComment.body,
                socialComment.canDelete,
                socialComment.id,
                socialComment.playerId,
                socialComment.time,
                socialComment.username,
                socialComment.liked,
                socialComment.likeCount,
                socialComment.subComments,
                socialComment.subCommentCount)
            moreComment.isMoreComment = true
            return moreComment
        }
    }
}
