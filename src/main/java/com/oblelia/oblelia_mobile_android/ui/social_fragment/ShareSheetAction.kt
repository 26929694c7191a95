/*
 * Offers a two-item picker for a feed, SHARE or VIEW_DETAILS, and returns at once if the picker
 * yields null. Each choice logs a click event. SHARE hands the feed to the fragment's sendReply
 * with a ShareReplyCallback. VIEW_DETAILS replaces the current screen with a new social feed
 * fragment for the same feed.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import app.fonts.TraceUtils
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import tabs.navigation.FragmentTransactionType

internal class ShareSheetAction(
    private val fragment: BaseSocialFeedFragment<*>,
    private val feed: SocialFeed
) {
    suspend fun perform() {
        val options = arrayListOf(
            BaseSocialFeedFragment.SHARE,
            BaseSocialFeedFragment.VIEW_DETAILS
        )
        val selectedMenuItem = fragment.requireContext()
            .showBottomSheetDialogOptionPicker(menuItemList = options) ?: return
        when (selectedMenuItem) {
            BaseSocialFeedFragment.SHARE -> {
                fragment.requireContext().sendCustomEvent(
                    AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_FEED,
                    action = AnalyticsLabel.CLICKED_BUTTON, label = AnalyticsLabel.LABEL_SHARE
                )
                fragment.sendReply(feed, "",
                    ShareReplyCallback(fragment, feed)
                )
            }
            BaseSocialFeedFragment.VIEW_DETAILS -> {
				fragment.requireContext().sendCustomEvent(
						AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_FEED,
						action = AnalyticsLabel.CLICKED_BUTTON, label = AnalyticsLabel.LABEL_SHARE
				)
                // When navigationManager is null, the ?. skips navigation, but the analytics event
                // above has already been sent.
                fragment.navigationManager?.navigate(
                    TraceUtils.newSocialFeedFragment(feed),
                    FragmentTransactionType.Replace
                )
            }
        }
    }
}
