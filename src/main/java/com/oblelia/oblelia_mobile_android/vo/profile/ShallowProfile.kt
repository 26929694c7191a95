/*
 * Holds a short profile read by Gson from the annotated JSON keys. It turns the numeric
 * followedStatus into a FollowState and a following flag. followedProfile gives back a changed
 * copy after a follow action, and the object itself is left as it is.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

import android.content.Context
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.King
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.google.gson.annotations.SerializedName

data class ShallowProfile(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("followedStatus")
    val followedStatus: Int = FollowState.none.code,
    @SerializedName("followerCount")
    val followerCount: Int = -1,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("king")
    val king: King? = null,
    @SerializedName("username")
    val username: String,
    @SerializedName("watched")
    val watched: Boolean?
) {

    val followState: FollowState
        get() {
            // Only 0, 1 and 2 map to a named state; any other number gives none.
            return when (followedStatus) {
                0 -> FollowState.unFollowing
                1 -> FollowState.waiting
                2 -> FollowState.following
                else -> FollowState.none
            }
        }

    val following: Boolean
        get() {
            return followState == FollowState.following
        }

    val watching: Boolean
        get() {
            return watched == true
        }

    /**
     * The count moves by one only for the following code, stays put for waiting, and drops by one
     * for any other code. For example, 10 followers become 11 on following and 9 on any other
     * code.
     */
    fun followedProfile(followState: Int): ShallowProfile {
        return copy(
            followedStatus = followState,
            followerCount = followerCount + when (followState) {
                FollowState.following.code -> 1
                FollowState.waiting.code -> 0
                else -> -1
            }
        )
    }

    /**
     * Only a count above zero goes into the format string. Zero and negative counts, such as the
     * default -1, show the zero text instead.
     */
    fun followerCountString(context: Context): String {
        return if (followerCount > 0) {
            String.format(
                context.getString(R.string.profile_view_scoreboard_follower_title),
                followerCount.toString()
            )
        } else
            context.getString(R.string.profile_view_scoreboard_follower_title_zero)

    }
}
