/*
 * Turns each value from the games screen's flows into view or data updates. The branch is chosen
 * by the type fixed at construction, and the untyped value is cast to the state that branch
 * expects. Type 3 refetches through the view model when the refreshing flag arrives. Type 2 fills
 * the grid, filter, recent and live-earnings widgets, type 1 patches one game's favorite flag, and
 * type 0 fills the banner pager and schedules auto-advance. Any other type drives the shimmer and
 * the error snackbar. The banner branch keeps the fragment's handler and pending runnable across
 * emissions.
 */
package app.games

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dispatch2.DelayedRunnable
import app.extensions.hide
import app.extensions.setVisibleOrHidden
import app.extensions.show
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.circle_indicator.ObleliaCircleIndicator
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GamesOfChancesGameFilterHorizontalList
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_grid_list.GamesOfChancesGridGameList
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.live_earnings_feed.GamesOfChanceLiveEarningsFeed
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.recent_games.GamesOfChanceRecentGames
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class HomeStateCollector(val fragment: GamesOfChanceFragment, val type: Int): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(type) {
            3 -> {
                // A value of another type throws ClassCastException; the other branches cast the
                // same way.
                val shouldStopRefreshing = value as Boolean

                // Only true triggers work, and false is ignored; the shared flag is reset before
                // the refetch starts.
                if (shouldStopRefreshing) {
                    fragment.sharedViewModel.isRefreshing = false
                    fragment.gamesViewModel.apply {
                        // This runs in viewModelScope on the view model's ioDispatcher, not in a
                        // fragment scope, and the four calls run one after another in this order.
                        viewModelScope.launch(ioDispatcher) {
                            fetchBannerList()
                            fetchRecentGames()
                            fetchLiveEarningsFeeds()
                            onGamesTabChanged()
                        }
                    }
                }
            }

            2 -> {
                val gamesList = value as GamesOfChanceGridGamesUiState

                // With no binding, for example once the view is gone, the emission is dropped.
                fragment.binding?.dataHolder?.apply {
                    val liveEarningsFeeds = liveEarningsFeed as GamesOfChanceLiveEarningsFeed
                    val hasLiveEarnings = gamesList.liveEarningsFeed.isNotEmpty()
                    // The feed is set up only when it has entries; an empty list just hides it.
                    liveEarningsFeed.setVisibleOrHidden(hasLiveEarnings)
                    if (hasLiveEarnings) {
                        liveEarningsFeeds.setup(gamesList.liveEarningsFeed)
                    }

                    val recentlyPlayed = gamesList.recentGames
                    val recent = recentGames as GamesOfChanceRecentGames
                    val emptyRecentGames = recentlyPlayed.isEmpty()
                    // Same rule as the feed: an empty recent list hides the widget and skips
                    // setup.
                    recentGames.setVisibleOrHidden(emptyRecentGames.not())
                    if (emptyRecentGames.not()) {
                        recent.setup(recentlyPlayed)
                    }

                    val gamesListAdapter = gameGridList as GamesOfChancesGridGameList
                    // The grid and filter list are set up on every emission, even when their lists
                    // are empty.
                    gamesListAdapter.setup(gamesList.games)

                    val gamesFilterListAdapter = gameFilterList as GamesOfChancesGameFilterHorizontalList
                    gamesFilterListAdapter.setup(gamesList.gameFilterList)
                    // A non-null deep-link match opens that game's list by slug once the lists are
                    // set up.
                    gamesList.matchedItemWithDeeplink?.let { matchedItem ->
                        fragment.navigateToGameList(matchedItem.slug)
                    }

                }
            }

            1 -> {
                fragment.binding?.dataHolder?.apply {
                    (gameGridList as GamesOfChancesGridGameList).also { listAdapter ->
                        val (slug, isFavorite) = value as GameItemFavState
                        // Both slug and flag must be non-null, or the event is ignored. Example:
                        // items with slugs a, b and c and the value (b, true) give index 1, so
                        // item 1 becomes favorite and only row 1 is rebound.
                        slug?.let { safeSlug ->
                            isFavorite?.let { safeIsFav ->
                                val foundIndex = listAdapter.gameItems.indexOfFirst { modal ->
                                    modal.slug == safeSlug
                                }
                                // -1 means no item has that slug, so nothing changes.
                                if (foundIndex != -1) {
                                    listAdapter.gameItems[foundIndex].isFavorite = safeIsFav
                                    // The item is changed in place, so the adapter has to be told
                                    // which row to rebind.
                                    listAdapter.adapter.notifyItemChanged(foundIndex)
                                }
                            }
                        }
                    }
                }
            }

            0 -> {
                val bannerList = value as GamesOfChanceBannerUiState
                // A null list counts as empty, so all three banner views hide.
                val isEmpty = bannerList.bannerList.isNullOrEmpty()

                fragment.binding?.dataHolder?.apply {
                    bannerImage.setVisibleOrHidden(!isEmpty)
                    bannerPager.setVisibleOrHidden(!isEmpty)

                    bannerIndicator.setVisibleOrHidden(!isEmpty)

                    fragment.pagerAdapter.submitList(bannerList.bannerList)
                    // The indicators use the separate count field and the view model's selected
                    // index.
                    ObleliaCircleIndicator.setUpIndicators(
                        bannerIndicator,
                        bannerList.bannerListCount,
                        fragment.gamesViewModel.selectedBannerIndex
                    )

                    val size = bannerList.bannerListCount
                    // Auto-advance needs two or more banners; a count of 0 or 1 posts nothing.
                    if (size > 1) {
                        try {
                            // Any callback still queued on the previous handler is removed, so the
                            // earlier post does not fire alongside the new one.
                            fragment.pendingRunnable?.let { safeCallback ->
                                fragment.callbackHandler?.removeCallbacks(safeCallback)
                            }
                            fragment.callbackHandler = Handler(Looper.getMainLooper())
                            // An existing runnable is reused; a new one is built only when none is
                            // held.
                            if (fragment.pendingRunnable == null) {
                                fragment.pendingRunnable = DelayedRunnable(fragment, size, 1)
                            }

                            // The first tick fires 5000 ms later on the main looper.
                            fragment.pendingRunnable?.let { safeCallback ->
                                fragment.callbackHandler?.postDelayed(
                                    safeCallback, 5000L
                                )
                            }
                        } catch (e: Exception) {
                            // On any failure the queued callback is cancelled and both fields are
                            // cleared, so the next banner emission builds them again.
                            fragment.pendingRunnable?.let { safeCallback ->
                                fragment.callbackHandler?.removeCallbacks(safeCallback)
                            }
                            fragment.pendingRunnable = null
                            fragment.callbackHandler = null
                        }
                    }
                }
            }

            else -> {
                // Reached for type 4 and for any other type not matched above.
                value as GamesOfChanceScreenUiState

                if (value.loading) {
                    // The shimmer shows only during the first load; later loading states change
                    // nothing here.
                    if (fragment.gamesViewModel.initialLoad) {
                        fragment.binding?.apply {
                            inner.shimmer.startShimmer()

                            inner.loadingShimmer.show()
                            dataHolder.contentLayout.hide()
                        }
                    }
                } else {
                    // The reveal waits 1000 ms in the view lifecycle scope, so it is cancelled if
                    // the view is destroyed, and the binding is read again after the wait.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        fragment.binding?.apply {
                            inner.shimmer.stopShimmer()

                            inner.loadingShimmer.hide()
                            dataHolder.contentLayout.show()
                        }
                    }
                }



                // Only a non-empty message is shown; null or an empty string does nothing.
                value.errorMessage?.let { errorMessage ->
                    if (errorMessage.isNotEmpty()) {
                        fragment.binding?.let { binding ->
                            AppUtils.showSnackbar(binding.root, errorMessage, 2131100311)

                            fragment.gamesViewModel.apply {
                                // The view model's errorMessage is cleared after showing it; with
                                // no binding both the snackbar and the clearing are skipped.
                                this.errorMessage = null
                            }
                        }
                    }
                }
            }
        }
    }
}
