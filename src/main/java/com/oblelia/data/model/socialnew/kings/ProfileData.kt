/*
 * Maps a profile from JSON through Gson and derives what the UI shows from it: a DisplayedProfile
 * copy, a follower label and follow-state icons. followedStatus is mutable, and every derived
 * value is recomputed on each read, so none of them goes stale.
 */
package com.oblelia.data.model.socialnew.kings

import android.content.Context

import com.oblelia.data.R
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.data.util.Util

import com.google.gson.annotations.SerializedName

/**
 * getDisplayed builds a new DisplayedProfile on each call; number, waitingCount, watchingCount and
 * segment keep their defaults, a null state becomes 0, and privateProfile and hasPlayableCoupon
 * are dropped.
 */
data class ProfileData(
    @SerializedName("avatar") val avatar: String,
    @SerializedName("blocked") val blocked: Boolean,
    @SerializedName("followedStatus") var followedStatus: Int,
    @SerializedName("followingCount") val followingCount: Int,
    @SerializedName("followerCount") val followerCount: Int,
    @SerializedName("id") val id: String,
    @SerializedName("isPrivateProfile") val isPrivateProfile: Boolean,
    @SerializedName("king") val king: King,
    @SerializedName("privateProfile") val privateProfile: Boolean?,
    @SerializedName("state") val state: Int?,
    @SerializedName("username") val username: String,
    @SerializedName("watched") val watched: Boolean,
    @SerializedName("hasPlayableCoupon") val hasPlayableCoupon: Boolean,
)   {
    // The username doubles as the displayed name
    fun getDisplayed(): DisplayedProfile = DisplayedProfile(
        name = this.username,
        avatar = this.avatar,
        blocked = this.blocked,
        followedStatus = this.followedStatus,
        followerCount = this.followerCount,
        followingCount = this.followingCount,
        id = this.id,
        username = this.username,
        isPrivateProfile = this.isPrivateProfile,
        king = this.king,
        state = this.state?: 0,
        watched = this.watched,
        )

    /** The same values under the property names Kotlin rows read. */
    val displayed: DisplayedProfile @JvmName("displayedValue") get() = getDisplayed()

    val followingIconForDiscover: Int? @JvmName("followingIconForDiscoverValue") get() = getFollowingIconForDiscover()

    val followingIconForSocialBests: Int? @JvmName("followingIconForSocialBestsValue") get() = getFollowingIconForSocialBests()

    fun getFollowerText(context: Context): String {
        // A count of zero gets its own string instead of a formatted number.
        if(this.followerCount == 0) return context.getString(R.string.no_follower)
        return context.getString(R.string.follower_count, Util.currencyFormatWithoutFractions(this.followerCount))
    }

    fun getFollowingIconForDiscover(): Int? {
        // Following shows no icon and waiting shows a clock; any other code, unknown ones
        // included, falls back to the plus icon.
        if(this.followedStatus == FollowState.following.code) return null
        if(this.followedStatus == FollowState.waiting.code)  return R.drawable.ic_waiting_clock
        return R.drawable.ic_plus_orange_16dp
    }

    /**
     * Same checks as the Discover variant; only the fallback drawable differs.
     */
    fun getFollowingIconForSocialBests(): Int? {
        if(this.followedStatus == FollowState.following.code) return null
        if(this.followedStatus == FollowState.waiting.code)  return R.drawable.ic_waiting_clock
        return R.drawable.ic_add_user
    }
}
