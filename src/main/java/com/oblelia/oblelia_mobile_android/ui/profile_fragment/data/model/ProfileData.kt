/*
 * Holds another player's profile as Gson fills it, maps it to DisplayedProfile for the profile
 * screen, and derives follower text and follow icons for list cards. followedStatus has an
 * explicit setter, and the icon getters and derived properties read it on every call, so updating
 * it after a follow action changes the icons without building a new object. Values this JSON
 * lacks, such as team and role, go to DisplayedProfile as 0 or null. avatar, id, king and username
 * are lateinit, so toProfileState, hashCode, equals and toString throw if any of them was missing
 * from the JSON.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model

import android.content.Context
import com.oblelia.oblelia_mobile_android.R
import app.profile.DisplayedProfile
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.google.gson.annotations.SerializedName

class ProfileData {
    @SerializedName("avatar")
    @get:JvmName("avatar") lateinit var avatar: String
    fun getAvatar(): String{ return avatar }

    @SerializedName("blocked")
    private var blocked: Boolean = false

    @SerializedName("followedStatus")
    @get:JvmName("followedStatus") @set:JvmName("followedStatus") var followedStatus: Int = 0
    fun setFollowedStatus(followedStatus: Int) {
        this.followedStatus = followedStatus
    }
    fun getFollowedStatus(): Int{ return followedStatus }
    /**
     * teamId, sponsorlikeLevel and topWinnerScore are fixed at 0, and role and supportedTeam at
     * null, while a null state becomes 0. isPrivateProfile is passed on; privateProfile and
     * hasPlayableCoupon are not.
     */
    fun toProfileState(): DisplayedProfile {
        return DisplayedProfile(
            userName = username,
            userImage = avatar,
            blocked = blocked,
            followedStatus = followedStatus,
            followerCount = followerCount,
            followingCount = followingCount,
            firebaseUserId = id,
            teamId = 0,
            teamName = username,
            isPrivateProfile = isPrivateProfile,
            king = king,
            state = state ?: 0,
            watched = watched,
            sponsorlikeLevel = 0,
            topWinnerScore = 0,
            role = null,
            isAuthor = isAuthor,
            supportedTeam = null,
            winRateGraphic = performanceGraph
        )
    }
    @SerializedName("followingCount")
    private var followingCount: Int = 0
    @SerializedName("followerCount")
    private var followerCount: Int = 0

    /**
     * Only a count of exactly 0 picks the no_follower string. Any other value, negatives included,
     * is formatted by AppUtils.formatWholeNumber into the follower_count string; the compact
     * variant below differs only in its formatter.
     */
    fun getFollowerCountText(context: Context): String {
        if (followerCount == 0) return context.getString(R.string.no_follower)
        return context.getString(R.string.follower_count, AppUtils.formatWholeNumber(followerCount.toFloat()))
    }

    fun getFollowerCountCompactText(context: Context): String {
        if (followerCount == 0) return context.getString(R.string.no_follower)
        return context.getString(R.string.follower_count, AppUtils.formatCompactCount(followerCount))
    }

    /** The discover cards' names for the follower text and the follow icon. */
    fun getFollowerText(context: Context): String = getFollowerCountText(context)

    /**
     * Computed on every read. The renamed JVM getters keep followActionIconRes from clashing with
     * the function getFollowActionIconRes().
     */
    val followingIconForDiscover: Int? @JvmName("followingIconForDiscoverValue") get() = getFollowStatusIconRes()
    val followActionIconRes: Int? @JvmName("followActionIconResValue") get() = getFollowActionIconRes()

    /**
     * Returns null for following so that no icon shows, the hourglass for waiting, and the plus
     * icon for every other code. getFollowActionIconRes hides its icon for both following and
     * waiting, so for a waiting status the pair is the hourglass and null.
     */
    fun getFollowStatusIconRes(): Int? {
        return when (followedStatus) {
            FollowState.following.code -> null
            FollowState.waiting.code -> R.drawable.waiting_hourglass
            else -> R.drawable.follow_plus_24
        }
    }

    fun getFollowActionIconRes(): Int? {
        return when (followedStatus) {
            FollowState.following.code, FollowState.waiting.code -> null
            else -> R.drawable.person_add
        }
    }

    @SerializedName("id")
    @get:JvmName("id") lateinit var id: String
    fun getId(): String{ return id }

    @SerializedName("isPrivateProfile")
    private var isPrivateProfile: Boolean = false

    /**
     * Lateinit here, unlike MyProfileData's nullable king, so a JSON without king makes
     * toProfileState and hashCode throw.
     */
    @SerializedName("king")
    private lateinit var king: King

    /**
     * Kept apart from isPrivateProfile: only isPrivateProfile reaches DisplayedProfile, while this
     * field counts only in equals, hashCode and toString.
     */
    @SerializedName("privateProfile")
    private var privateProfile: Boolean? = null

    @SerializedName("state")
    private var state: Int? = null

    @SerializedName("username")
    @get:JvmName("username") lateinit var username: String
    fun getUsername(): String{ return username }

    @SerializedName("watched")
    private var watched: Boolean = false

    @SerializedName("hasPlayableCoupon")
    @get:JvmName("hasPlayableCoupon") var hasPlayableCoupon: Boolean = false
    fun getHasPlayableCoupon(): Boolean{ return hasPlayableCoupon }

    @SerializedName("isAuthor")
    private var isAuthor: Boolean? = null
    @SerializedName("performanceGraph")
    private var performanceGraph: List<String>? = null
    /**
     * Folds 15 fields with the multiplier 31, in the order equals compares them. The Int fields
     * followedStatus, followingCount and followerCount add their own values, and nulls add 0.
     */
    override fun hashCode(): Int = 31.let { result ->
        var result1 = avatar.hashCode()
        result1 = result * result1 + blocked.hashCode()
        result1 = result * result1 + followedStatus
        result1 = result * result1 + followingCount
        result1 = result * result1 + followerCount
        result1 = result * result1 + id.hashCode()
        result1 = result * result1 + isPrivateProfile.hashCode()
        result1 = result * result1 + king.hashCode()
        result1 = result * result1 + (privateProfile?.hashCode() ?: 0)
        result1 = result * result1 + (state?.hashCode() ?: 0)
        result1 = result * result1 + username.hashCode()
        result1 = result * result1 + watched.hashCode()
        result1 = result * result1 + hasPlayableCoupon.hashCode()
        result1 = result * result1 + (isAuthor?.hashCode() ?: 0)
        result1 = result * result1 + (performanceGraph?.hashCode() ?: 0)
        result1
    }

    override fun toString(): String {
        return "ProfileData(avatar=$avatar, blocked=$blocked, followedStatus=$followedStatus, followingCount=$followingCount, followerCount=$followerCount, id=$id, isPrivateProfile=$isPrivateProfile, king=$king, privateProfile=$privateProfile, state=$state, username=$username, watched=$watched, hasPlayableCoupon=$hasPlayableCoupon, isAuthor=$isAuthor, performanceGraph=$performanceGraph)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileData) return false

        if (avatar != other.avatar) return false
        if (blocked != other.blocked) return false
        if (followedStatus != other.followedStatus) return false
        if (followingCount != other.followingCount) return false
        if (followerCount != other.followerCount) return false
        if (id != other.id) return false
        if (isPrivateProfile != other.isPrivateProfile) return false
        if (king != other.king) return false
        if (privateProfile != other.privateProfile) return false
        if (state != other.state) return false
        if (username != other.username) return false
        if (watched != other.watched) return false
        if (hasPlayableCoupon != other.hasPlayableCoupon) return false
        if (isAuthor != other.isAuthor) return false
        if (performanceGraph != other.performanceGraph) return false

        return true
    }

}
