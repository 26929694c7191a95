/*
 * Routes a tap on a profile stat to the matching screen. onStatClick reads the displayed profile
 * from the fragment's view model. It does nothing when there is no profile, no signed-in user, a
 * private profile that is not followed, or a blocked profile. For the followed, follower and
 * favorite tabs it logs an analytics event and adds a FollowTabsFragment. For the waiting tab it
 * hides the app bar and adds a WaitingFragment. Other tabs are ignored.
 */
package app.coupon3

import android.os.Bundle
import app.analytics.AnalyticsEvents
import app.coupon.model.ProfileTab
import app.profile.DisplayedProfile
import app.profile.ui.FollowTabsFragment
import app.profile3.WaitingFragment
import tabs.navigation.FragmentTransactionType
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState

class FollowCountClickHandler(private val fragment: SocialProfileFragment) {
    fun onStatClick(
        stat: ProfileTab
    ) {
        val profile = fragment.profileViewModel.followersQuery.value as DisplayedProfile? ?: return
        if (fragment.sessionManager().currentUser == null) return
        // && binds tighter than ||, so a blocked profile is refused even when followed, while a
        // private profile passes only with FollowState.following.
        if (profile.isPrivateProfile && profile.getFollowState() != FollowState.following || profile.blocked) return
        when (stat) {
            ProfileTab.FOLLOWED_TY, ProfileTab.FOLLOWER, ProfileTab.FAVORITE -> {
                // The outer case has already narrowed the tab to these three values, so this inner
                // when only picks the analytics label.
                when (stat) {
                    ProfileTab.FOLLOWED_TY -> AnalyticsEvents.sendCustomEvent(
                        fragment.requireContext(),
                        listOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_MY_PROFILE),
                        AnalyticsLabel.ACTION_SHOW_TABS,
                        AnalyticsLabel.LABEL_FOLLOWED
                    )
                    ProfileTab.FOLLOWER -> AnalyticsEvents.sendCustomEvent(
                        fragment.requireContext(),
                        listOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_MY_PROFILE),
                        AnalyticsLabel.ACTION_SHOW_TABS,
                        AnalyticsLabel.LABEL_FOLLOWER
                    )
                    ProfileTab.FAVORITE -> AnalyticsEvents.sendCustomEvent(
                        fragment.requireContext(),
                        listOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_MY_PROFILE),
                        AnalyticsLabel.ACTION_SHOW_TABS,
                        AnalyticsLabel.LABEL_MARKING
                    )
                    else -> {}
                }
                val followerFragment = FollowTabsFragment.newInstance(profile, stat, false)
                // A null navigation manager skips the screen, but the analytics event above has
                // already been sent.
                fragment.getNavigationManager()?.showFragment(followerFragment, FragmentTransactionType.Add)
            }
            ProfileTab.WAITING -> {
                // The app bar is hidden before the navigation manager is checked, so it stays
                // hidden even when no screen is added.
                fragment.setAppBarVisible(false)
                val fragmentManager = fragment.getNavigationManager()
                if (fragmentManager != null) {
                    val waitFragment = WaitingFragment()
                    // The waiting screen receives the user's id, name and waiting count as
                    // string-keyed arguments.
                    val fragmentBundle = Bundle()
                    fragmentBundle.putString("user_id", profile.id)
                    fragmentBundle.putString("user_name", profile.name)
                    fragmentBundle.putInt("waiting_count", profile.waitingCount)
                    waitFragment.setArguments(fragmentBundle)
                    fragmentManager.showFragment(waitFragment, FragmentTransactionType.Add)
                }
            }
            else -> {}
        }
    }
}
