/*
 * Sends a follow or an unfollow for one profile in the follow lists. An unfollow first logs the
 * click under the selected tab's category and suspends until the dialog is answered. The request
 * then goes through feedViewModel.updateFollow with a kind-0 FollowStateUpdater, which later
 * updates the row and the counters.
 */
package app.profile.ui

import android.view.View
import app.coupon.model.ProfileTab
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

/** Unfollowing asks for confirmation first; following is sent right away. */
suspend fun FollowTabsFragment.unfollowProfile(isFollow: Boolean, profile: ShallowProfile, view: View) {
    if (!isFollow) {
        if (viewModel.tab.value == ProfileTab.FOLLOWING) {
            BundledActivity.logAnalyticsEvent(
                requireContext(), arrayListOf(
                    AnalyticsLabel.ACCOUNT,
                    AnalyticsLabel.MY_PROFILE,
                    AnalyticsLabel.CATEGORY_FOLLOWED
                ), AnalyticsLabel.EVENT_CLICKED_UNFOLLOW, profile.username
            )
        } else {
            BundledActivity.logAnalyticsEvent(
                requireContext(), arrayListOf(
                    AnalyticsLabel.ACCOUNT,
                    AnalyticsLabel.MY_PROFILE,
                    AnalyticsLabel.CATEGORY_FOLLOWER
                ), AnalyticsLabel.EVENT_CLICKED_UNFOLLOW, profile.username
            )
        }
        // A profile in the waiting state gets a different alert string, and both strings are
        // formatted with the username.
        val res = if (profile.followState == FollowState.waiting) R.string.account_unfollow_alert_requested else R.string.account_unfollow_alert
        val dg = view.context.getString(res, profile.username)
        val confirm = DialogUtils.showChoiceAndAwait(
            view.context,
            R.string.global__ok_capital,
            message = dg
        )
        // Declining returns before updateFollow, so no request is sent and the list stays
        // unchanged.
        if (!confirm)
            return
    }
    feedViewModel.updateFollow(
        profile.id,
        isFollow,
        FollowStateUpdater(this, profile, isFollow, kind = 0)
    )
}
