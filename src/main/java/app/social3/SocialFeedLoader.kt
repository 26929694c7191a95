/*
 * Applies one loaded page of social feeds to a SocialFeedsFragment, reading and writing the
 * fragment's adapter, view models, binding and child fragments. Whether the page is empty and the
 * fragment's newFeedsCount decide between clearing the widgets, adding the winners and campaigns
 * fragments, or filling the empty state. A non-empty page then sets the new-feeds cursor and may
 * fetch best feeds.
 */
package app.social3

import com.oblelia.oblelia_mobile_android.R
import android.os.Bundle
import app.social.SocialFeedListViewModel
import app.discover.fragments.BestsWidgetType
import app.discover.fragments.CampaignsFragment
import app.discover.fragments.SocialWidgetFragment
import app.utils.BundleUtils
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel

class SocialFeedLoader(
    private val feeds: List<SocialFeed>,
    private val fragment: SocialFeedsFragment,
    private val viewModel: SocialFeedListViewModel
) {
    suspend fun run() {

        if (feeds.size > 0) {
            fragment.feedAdapter.refreshWinners(feeds)
        }
        // There are three cases: a non-empty page clears the widgets; an empty page with a
        // newFeedsCount of zero or less adds the widget fragments, but only for logged-in users;
        // an empty page with a positive newFeedsCount falls through to the empty state.
        if (feeds.isNotEmpty() || fragment.newFeedsCount <= 0) {
            if (feeds.isNotEmpty()) {
                fragment.widgetViewModel.clear()
            } else if (fragment.isLoggedIn2) {
                val bundle: Bundle = BundleUtils.bundleOf(
                    Pair(
                        "ARG_CARD_WIDGET_TYPE",
                        BestsWidgetType.WINNER_USERS_WIDGET_CARD_TYPE
                    )
                )
                val winnersFragment = SocialWidgetFragment()
                winnersFragment.arguments = bundle
                val campaignsFragment = CampaignsFragment()

                fragment.childFragmentManager.beginTransaction().apply {
                    add(
                        fragment.binding2.winnersContainer.id,
                        winnersFragment,
                        "WINNER_USERS_WIDGET_CARD_TYPE"
                    )
                    add(fragment.binding2.campaignsContainer.id, campaignsFragment, null)
                    commit()
                }
            }
        } else {
            fragment.binding2.emptyState.apply {
                setReason(fragment.getString(R.string.no_feeds_for_empty_state))
                setAdvice(fragment.getString(R.string.follow_for_see_feeds_empty_state))
                setActionText(fragment.getString(R.string.start_playing_oblelia))
                setReasonText(fragment.getString(R.string.no_feeds_message_for_empty_state), false)
                setActionListener(fragment)
            }
        }

        if (feeds.isEmpty()) {
            fragment.updateFeedVisibility(true)
        } else {
            val lastFeed = feeds.lastOrNull()
            // If the last feed has a null actionSequence, the previous count model stays
            // unchanged.
            lastFeed?.actionSequence?.let { lastPublDate ->
                fragment.feedsCountViewModel.newFeedsCount = SocialCouponsNewFeedsCountModel(
                    fragment.defaultSubFilter.filterId.toString(),
                    fragment.selectedSubFilterId.toString(),
                    lastPublDate
                )
            }

            fragment.feedsCountViewModel.newFeedsVisible.postValue(true)
            // Best feeds load on the first page or when needsReload was set, and needsReload is
            // then reset; the argument is always false here because this branch only runs when
            // there are feeds.
            if (viewModel.feedScope.page == 1 || fragment.needsReload) {
                fragment.fetchBestFeeds(feeds.isEmpty())
                fragment.needsReload = false
            }
        }
    }
}
