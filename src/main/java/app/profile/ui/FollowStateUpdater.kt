/*
 * Applies the result of a follow or marking request to the follow-list screen. When the request
 * succeeds, it logs an analytics click and replaces the changed profile in the adapter's list with
 * an updated copy. It then redraws that row and adjusts the fragment's counters and tab titles.
 * The constructor fixes the profile, the direction and the kind, and the instance is handed to
 * feedViewModel.updateFollow as its callback, so each instance serves one request.
 */
package app.profile.ui

import app.coupon.model.ProfileTab
import app.list.ProfileFollowAdapter
import app.binding.SearchBindingBase
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

/**
 * Result callback of a follow change (kind 0, new state code) or a marking change
 * (kind 1, new flag); a non-null second argument leaves list and counters unchanged.
 */
class FollowStateUpdater(private val fragment: FollowTabsFragment, private val profile: ShallowProfile, private val isFollow: Boolean, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // Any kind other than 0 takes the marking branch, not just 1.
        when (kind) {
            0 -> {
                val followState = p1 as Int
                if (p2 == null) {
                    // The analytics category follows the selected tab: FOLLOWING logs as followed
                    // and every other tab logs as follower.
                    if (fragment.viewModel.tab.value == ProfileTab.FOLLOWING) {
                        BundledActivity.logAnalyticsEvent(
                            fragment.requireContext(), arrayListOf(
                                AnalyticsLabel.ACCOUNT,
                                AnalyticsLabel.MY_PROFILE,
                                AnalyticsLabel.CATEGORY_FOLLOWED),
                            AnalyticsLabel.EVENT_CLICKED_FOLLOW, profile.username
                        )
                    } else {
                        BundledActivity.logAnalyticsEvent(
                            fragment.requireContext(),
                            arrayListOf(AnalyticsLabel.ACCOUNT,
                                AnalyticsLabel.MY_PROFILE,
                                AnalyticsLabel.CATEGORY_FOLLOWER, ), AnalyticsLabel.EVENT_CLICKED_FOLLOW,
                            profile.username
                        )
                    }
                    // The adapter's list is edited in place, and indexOf finds the row by equality
                    // with the original profile, so that profile must still be in the list.
                    val _adapter = (fragment.binding as SearchBindingBase).listView?.adapter as ProfileFollowAdapter
                    val profiles = _adapter.profiles
                    val index = profiles.indexOf(profile)
                    val updatedProfile = profile.copy(followState = followState)
                    profiles[index] = updatedProfile
                    _adapter.notifyItemChanged(index)
                    // A result in the waiting state leaves the counts unchanged; otherwise a
                    // follow adds 1 and an unfollow subtracts 1, so isFollow true with a
                    // non-waiting state gives +1.
                    val diff =
                        when (followState) {
                            FollowState.waiting.code -> { 0 }
                            else -> {  if (isFollow) 1 else -1  }
                        }
                    // The counter that changes depends on which list the feed view model shows,
                    // not on the selected tab used for analytics.
                    if (fragment.feedViewModel.showingFollowing.value == true) {
                        fragment.followingCount += diff
                    } else {
                        fragment.followerCount += diff
                    }
                    // The counters are updated first so that the push and the title refresh read
                    // the new values.
                    fragment.pushCountsToProfile()
                    fragment.refreshTabTitles()
                }
            }
            else -> {
                val b = p1 as Boolean
                if (p2 == null) {
                    BundledActivity.logAnalyticsEvent(
                        fragment.requireContext(),
                        arrayListOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.MY_PROFILE, AnalyticsLabel.CATEGORY_MARKING),
                        AnalyticsLabel.EVENT_CLICKED_FOLLOW, profile.username
                    )
                    // The Boolean result is written into isPrivateProfile of the copy.
                    val updatedProfile = profile.copy(isPrivateProfile = b)
                    val _adapter = (fragment.binding as SearchBindingBase).listView?.adapter as ProfileFollowAdapter
                    val profiles = _adapter.profiles
                    val index = profiles.indexOf(profile)
                    profiles[index] = updatedProfile
                    _adapter.notifyItemChanged(index)
                    // watchingCount moves only while the following list is shown, and this branch
                    // refreshes titles without pushing counts to the profile.
                    if (fragment.feedViewModel.showingFollowing.value == true) {
                        fragment.watchingCount += if (isFollow) 1 else -1
                    }
                    fragment.refreshTabTitles()
                }
            }
        }
    }
}
