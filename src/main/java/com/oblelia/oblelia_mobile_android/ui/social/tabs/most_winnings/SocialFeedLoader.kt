/*
 * Fetches winners through the fragment's feed adapter with the given filters, then sets the
 * fragment's views from the result. A white foreground covers the container while the list is
 * hidden. Half a second after the views are set, the cover and the loading indicator are removed.
 * On the second tab, a result whose first item's coupon has no playable event is handled apart:
 * the first time it starts one more refresh, and the next time it shows the empty state.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.oblelia.data.model.socialFeed.SocialFeed
import kotlinx.coroutines.delay
import app.social.SocialFeedListViewModel

class SocialFeedLoader(
    private val fragment: MostWinningsFragment,
    private val filters: List<Any>?,
    private val viewModel: SocialFeedListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run as a launch block. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Cleared first so that the refresh on the second-tab path below can start.
        fragment.isDataLoaded = false
        val binding = fragment.getBinding2()
        if (binding.rvMostWinnings.visibility != View.VISIBLE) {
            fragment.getBinding2().container.foreground = ColorDrawable(Color.WHITE)
        }
        val adapter = fragment.feedAdapter
        // filters must be non-null here, and every branch below depends on the returned feed.
        val feed = adapter.refreshWinners(filters!!)
        // An empty feed or a null coupon makes hasValidBet false.
        val coupon = (feed.firstOrNull() as SocialFeed?)?.coupon
        val hasValidBet = coupon?.isAnyEventPlayable() ?: false
        if (!hasValidBet && fragment.getBinding2().tabLayout.selectedTabPosition == 1) {
            fragment.hideLoading()
            fragment.getBinding2().container.foreground = ColorDrawable(Color.WHITE)
            // Trace: on the first such result isEmptyShown is false, so it refreshes and sets the
            // flag true. The next result sees true and calls showEmptyState, which clears it
            // again.
            if (!fragment.isEmptyShown) {
                if (!fragment.isDataLoaded) {
                    fragment.mainViewModel.feedScope.refresh()
                    fragment.isDataLoaded = true
                }
                fragment.isEmptyShown = true
            } else {
                fragment.showEmptyState()
            }
            return
        }
        val swipe = fragment.getBinding2().swipeRefresh
        if (swipe.isRefreshing) {
            fragment.feedAdapter.notifyDataSetChanged()
        }
        swipe.isRefreshing = false
        if (feed.isNotEmpty() || !viewModel.loading) {
            val recycler = fragment.getBinding2().rvMostWinnings
            recycler.visibility = View.VISIBLE
            if (fragment.mainViewModel.feedScope.page == 1) {
                recycler.layoutManager?.scrollToPosition(0)
            }
        }
        if (feed.isEmpty() && viewModel.loading) {
            fragment.showEmptyState()
        } else {
            fragment.getBinding2().swipeRefresh.visibility = View.VISIBLE
            fragment.getBinding2().emptyState.visibility = View.GONE
        }
        // The cover stays for 500 ms after the views change, and then it and the loading indicator
        // are removed.
        delay(500L)
        fragment.getBinding2().container.foreground = null
        fragment.hideLoading()
    }
}
