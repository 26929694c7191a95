/*
 * Handles a follow or unfollow tap on a feed entry, acting on either the feed's player or its
 * original feed player as chosen by isOriginal. Following toggles at once, while unfollowing or
 * withdrawing a request first asks for confirmation and toggles only on yes. Each branch logs
 * analytics events through AnalyticsEvents, with categories that depend on whether the feed is the
 * user's own, and DashboardFragment.toggleFollow carries out the change in both paths.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import app.analytics.AnalyticsEvents
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import kotlinx.coroutines.CoroutineScope

class FollowActionContinuation(
    private val feed: SocialFeed,
    private val isOriginal: Boolean,
    private val fragment: DashboardFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isMine = feed.isMyFeed
        // When isOriginal is true the original author is used, otherwise the feed's own player;
        // all logging and the dialog text refer to this chosen player.
        val feedPlayer = if (isOriginal) feed.originalFeedPlayer else feed.player
        // shouldFollow selects the direct path with no dialog, and the return keeps the unfollow
        // path from also running.
        if (feedPlayer.shouldFollow) {
            // On the follow path the click event is logged only for the user's own feeds.
            if (isMine) {
                AnalyticsEvents.logEvent(
                    fragment.requireContext(),
                    arrayListOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_FEED),
                    AnalyticsLabel.EVENT_CLICKED_FOLLOW,
                    feedPlayer.username,
                )
            }
            DashboardFragment.toggleFollow(fragment, feed, isOriginal)
            return
        }
        // Unfollow clicks are always logged: own feeds add the OTHER_PROFILE category and other
        // feeds omit it.
        if (isMine) {
            AnalyticsEvents.logEvent(
                fragment.requireContext(),
                arrayListOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.OTHER_PROFILE, AnalyticsLabel.CATEGORY_FEED),
                AnalyticsLabel.EVENT_CLICKED_UNFOLLOW,
                feedPlayer.username,
            )
        } else {
            AnalyticsEvents.logEvent(
                fragment.requireContext(),
                arrayListOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_FEED),
                AnalyticsLabel.EVENT_CLICKED_UNFOLLOW,
                feedPlayer.username,
            )
        }
        // Unfollowing (or withdrawing a follow request) asks for confirmation first.
        val messageRes = if (feedPlayer.isFollowingRequested) 2131952991 else 2131952990
        val message = fragment.requireContext().getString(messageRes, feedPlayer.username)
        val confirmed = DialogUtils.showConfirmation(
            fragment.requireContext(),
            title = 2131951718,
            message = message,
        )
        if (confirmed) {
            // The confirmation outcome, OK or CANCEL, is logged only for feeds that are not the
            // user's own.
            if (!isMine) {
                AnalyticsEvents.logEvent(
                    fragment.requireContext(),
                    arrayListOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.OTHER_PROFILE,
                        AnalyticsLabel.CATEGORY_FEED,
                        AnalyticsLabel.CATEGORY_UNFOLLOW,
                    ),
                    AnalyticsLabel.ACTION_CLICKED_CONFIRMATION,
                    AnalyticsLabel.LABEL_OK,
                )
            }
            // Same call as the follow path; only the confirmation gate differs.
            DashboardFragment.toggleFollow(fragment, feed, isOriginal)
        } else if (!isMine) {
            AnalyticsEvents.logEvent(
                fragment.requireContext(),
                arrayListOf(
                    AnalyticsLabel.ACCOUNT,
                    AnalyticsLabel.OTHER_PROFILE,
                    AnalyticsLabel.CATEGORY_FEED,
                    AnalyticsLabel.CATEGORY_UNFOLLOW,
                ),
                AnalyticsLabel.ACTION_CLICKED_CONFIRMATION,
                AnalyticsLabel.LABEL_CANCEL,
            )
        }
    }
}
