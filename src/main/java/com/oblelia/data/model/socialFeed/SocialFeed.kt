/*
 * Models one social feed entry as a Serializable value whose interaction flags stay mutable. Every
 * derived property is a getter recomputed on each read from the nullable nested sections. Shared
 * entries fall back to the original feed's body and player, and comment previews read at most the
 * first two listed comments.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeed(
    val id: String,
    val actionSequence: Int,
    val body: String?,
    var canAddComment: Boolean,
    val canDelete: Boolean,
    var liked: Boolean,
    var commented: Boolean,
    var reminded: Boolean,
    var shared: Boolean,
    val type: Int,
    val time: Long,
    val createdAt: Long,
    val logo: String,
    val player: SocialFeedPlayer,
    val comments: SocialFeedComments?,
    val likes: SocialFeedLikes?,
    val event: SocialFeedEvent?,
    val coupon: SocialFeedCoupon?,
    val originalFeed: SocialFeedOriginalFeed?
) : Serializable {

    var payload: String? = null

    /**
     * Kotlin names the setter of an is-prefixed property setCommented, which is also the setter of
     * commented, so the explicit JVM name avoids that clash.
     */
    var isCommented: Boolean
        get() = commented
        @JvmName("setIsCommented") set(value) { commented = value }

    private val nonNullBody: String get() = body.orEmpty()

    val hasBody get() = body != null

    val hasNonEmptyBody get() = !body.isNullOrEmpty()

    val originalBody get() = originalFeed?.body ?: nonNullBody

    val originalFeedPlayer get() = originalFeed?.player ?: player

    val isShareFeed get() = originalFeed != null

    val hasOriginalBody get() = originalBody.isNotEmpty()

    val hasComment1 get() = (comments?.list?.size ?: 0) > 0

    val hasComment2 get() = (comments?.list?.size ?: 0) > 1

    val isMyFeed get() = player.isMe()

    /**
     * False when there is no owner name. Otherwise a plain entry shows it only if the poster is
     * not the coupon's player, and a share shows it only if the sharer is also the original author
     * and is not the coupon's player.
     */
    val couponOwnerVisible: Boolean get() = if (coupon?.couponOwnerName == null) false else !if (originalFeed != null) player.id != originalFeed.player.id || player.id == coupon.playerId else player.id == coupon?.playerId

    /**
     * Sums regular and hero likes, so an entry with a totalCount of 0 and 2 hero likes still
     * counts as liked.
     */
    val hasLike get() = likeCount + kingLikeCount > 0

    val likeCount get() = likes?.pagination?.totalCount ?: 0

    val isPlayerIdMatchingCoupon get() = player.id.isNullOrEmpty().not() && player.id == coupon?.playerId

    val kingLikeCount get() = likes?.heroLikeCount ?: 0

    val commentCount get() = comments?.totalCount ?: 0

    val isPost get() = type == FEED_TYPE_POST || type == FEED_TYPE_EVENT_POST_SG

    /**
     * Builds a new comment from the sharer's own text on every read, with an empty id. Only type 4
     * posts set forceLeft.
     */
    val sharerComment get() = SocialComment(
        player.avatar,
        body ?: "",
        true,
        "",
        player.id,
        time,
        player.username,
        false,
        0,
        emptyList(),
        0
    ).apply { forceLeft = type == FEED_TYPE_POST }

    val comment1: SocialComment? get() = if (hasComment1) comments?.list?.firstOrNull() else null

    val comment2: SocialComment? get() = if (hasComment2) comments?.list?.getOrNull(1) else null

    companion object {
        const val FEED_TYPE_POST = 4
        const val FEED_TYPE_LOGIN = 15
        const val FEED_TYPE_COMMENT = 16
        const val FEED_TYPE_WINNER_USER = 18
        const val FEED_TYPE_MORE_COMMENT = 19
        const val FEED_TYPE_EVENT_POST_SG = 9
    }
}
