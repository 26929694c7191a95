/*
 * Builds a FollowTabsFragment whose arguments bundle carries the profile's follower, following and
 * watching counts, the selected tab (stored as Serializable), the user id and name, and the kt
 * flag, each under a fixed string key.
 */
package app.profile.ui

import android.os.Bundle
import app.coupon.model.ProfileTab
import app.profile.DisplayedProfile

object FollowersFragmentFactory {
    fun newInstance(
        profile: DisplayedProfile,
        selectedStat: ProfileTab,
        kt: Boolean,
    ): FollowTabsFragment {
        return FollowTabsFragment().apply {
            arguments = Bundle().apply {
                putInt("follower_count", profile.followerCount)
                putInt("following_count", profile.followingCount)
                putInt("watching_count", profile.watchingCount)
                putSerializable("selected_tab", selectedStat)
                putString("user_id", profile.id)
                putString("user_name", profile.name)
                putBoolean("kt", kt)
            }
        }
    }
}
