/*
 * Models a player in the social feed, with follow state kept as an Int code matched against the
 * companion constants. The code compares the player's id with the companion's shared SELF_USER_ID
 * to tell whether the player is the current user.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeedPlayer(
    var avatar: String = "",
    var followedStatus: Int = -1,
    var followerCount: Int = 0,
    val id: String,
    val username: String = "",
    val king: SocialFeedKing = SocialFeedKing(),
    val hasPlayableCoupon: Boolean = true,
    val isAuthor: Boolean,
    val performanceGraph: List<String>?
) : Serializable {

    /**
     * Evaluated once at construction, so a later change to followedStatus or SELF_USER_ID does not
     * update it; being outside the primary constructor, it is also left out of equals and copy.
     */
    val isFollowIconVisible = !(isFollowing() || isMe())

    /**
     * Recomputed on each read: true for NONE_FOLLOWED or BLOCKED, false for FOLLOWING or
     * REQUESTED.
     */
    val shouldFollow
        get() = !isFollowing() && !isFollowingRequested()

    fun isFollowing(): Boolean = followedStatus == FOLLOWING

    fun isFollowingRequested(): Boolean = followedStatus == REQUESTED

    fun isMe(): Boolean = SELF_USER_ID == id

    companion object {

        const val BLOCKED = -2
        const val FOLLOWING = 2
        const val NONE_FOLLOWED = 0
        const val REQUESTED = 1
        /**
         * Shared across all instances and must be set before players are built for
         * isFollowIconVisible to use it.
         */
        var SELF_USER_ID: String = ""
    }
}
