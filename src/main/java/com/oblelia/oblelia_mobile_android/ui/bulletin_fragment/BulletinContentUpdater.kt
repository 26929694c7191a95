/*
 * Builds the event list that the fragment's adapter shows from a fetched bulletin response. It
 * drops expired events, rebuilds the filter selection over the rest, sorts them by the fragment's
 * sort option and fills each event's odds for the given filter group. Unless the event type is
 * long term, up to two live events are put at the head of the list. During a refresh it shows
 * loading, then reveals the list and its header after staged delays.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.AppUtils.rebuildSelectedItems
import com.oblelia.oblelia_mobile_android.util.AppUtils.resetSelectionForItem
import com.oblelia.oblelia_mobile_android.util.AppUtils.sortBulletinItems
import com.oblelia.oblelia_mobile_android.util.AppUtils.sortBulletinItemsByLeague
import com.oblelia.oblelia_mobile_android.util.AppUtils.sortBulletinItemsDefault
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.LayoutChangeListener
import app.social.ItemComparator
import app.bulletin5.MatchSortOrder

/**
 * Suspends only on the refresh path because of delay; it updates views, so it is expected to run
 * on the main thread.
 */
internal suspend fun updateBulletinContent(
    fragment: BulletinListFragment,
    bulletinResponse: BulletinResponse,
    filterGroup: FilterGroupNew
) {
    val bulletinItems = bulletinResponse.events
    // Events whose date TimeUtils reports as expired never reach sorting, odds filling or the
    // adapter; an empty response gives an empty list.
    val unexpireFilteredList = ArrayList<BulletinItem>()
    bulletinItems.forEach { item ->
        if (!TimeUtils.isExpired(item.getEventDate())) {
            unexpireFilteredList.add(item)
        }
    }

    // Each branch sorts the same rebuilt selection, so the sort option only picks the sorting
    // helper; ByDate alone passes false as a fourth argument.
    val filteredList = when (fragment.selectedSortOption) {
        MatchSortOrder.ByDate -> sortBulletinItems(
            rebuildSelectedItems(fragment.filterViewModel.selectedItems.value, unexpireFilteredList),
            bulletinResponse.getLeagueData(),
            bulletinResponse.leagueGroupData,
            false
        )
        MatchSortOrder.ByLeague -> sortBulletinItemsDefault(
            rebuildSelectedItems(fragment.filterViewModel.selectedItems.value, unexpireFilteredList),
            bulletinResponse.getLeagueData(),
            bulletinResponse.leagueGroupData
        )
        else -> sortBulletinItemsByLeague(
            rebuildSelectedItems(fragment.filterViewModel.selectedItems.value, unexpireFilteredList),
            bulletinResponse.getLeagueData(),
            bulletinResponse.leagueGroupData
        )
    }

    // A mutable copy, so live events can be inserted at index 0 after odds are filled on the
    // sorted items.
    val eventList = filteredList.toMutableList()
    eventList.forEach { item ->
        item.populateOdds(item.marketList, filterGroup)
    }

    // Up to two live events of the current event type are placed at the top of the list
    val liveEventsForEventList: ArrayList<BulletinItem> = ArrayList()
    // For long-term events no live block is built, and selectedMarketGroup and searchQuery are
    // left unchanged.
    if (fragment.currentEventTypeId != BulletinEventType.long_term.eventTypeId) {
        val eventTypes = fragment.bulletinViewModel.eventTypes.value
        // If event types or filter groups have not loaded yet, the nested null checks skip the
        // whole live block.
        if (eventTypes != null) {
            val filterGroupsResource = fragment.eventListViewModel.filterGroups.value
            if (filterGroupsResource != null) {
                // Picks the loaded filter group whose sgMarketId equals the incoming group's
                // liveSgMarketId, or null when none matches.
                fragment.selectedMarketGroup = filterGroupsResource.data
                    ?.find { it.sgMarketId == filterGroup.liveSgMarketId }
                // Fallback: copy the incoming group with liveSge set to the live market id; with a
                // null id the group stays null and live items get inactive odds.
                if (fragment.selectedMarketGroup == null && filterGroup.liveSgMarketId != null) {
                    fragment.selectedMarketGroup = filterGroup.copy(liveSge = filterGroup.liveSgMarketId)
                }

                val liveEventList = eventTypes.find { it.sgId == fragment.currentEventTypeId }?.eventList?.values
                // Sorted with ItemComparator(21) so that take(2) below picks the first two in that
                // order; a missing event type gives null and no live items.
                val sortedLiveEvents = liveEventList?.sortedWith(ItemComparator(21))
                // Set whenever filter groups are loaded, even if no live events follow.
                fragment.searchQuery = filterGroup.specialOddsValue
                if (!sortedLiveEvents.isNullOrEmpty()) {
                    // At most two live items: with five live events only the first two sorted ones
                    // are added, with one only that one.
                    val eventsToAdd = sortedLiveEvents.take(2)
                    eventsToAdd.forEach { item ->
                        item.isLiveEventForWidget = true
                        val selectedMarketGroup = fragment.selectedMarketGroup
                        if (selectedMarketGroup != null) {
                            item.populateOddsLive(item.marketList, selectedMarketGroup, filterGroup.specialOddsValue)
                        } else {
                            item.inactiveOdds()
                        }
                        resetSelectionForItem(fragment.filterViewModel.selectedItems.value, item)
                        liveEventsForEventList.add(item)
                    }
                    // liveCount sums count over all event types, not just the current one; counts
                    // 3 and 5 give 8.
                    fragment.eventAdapter.liveCount = eventTypes.sumOf { it.count }
                    fragment.scrollHelper.reset()
                }
            }
        }
    }
    // Live items go ahead of the sorted prematch items in the order they were taken; an empty live
    // list leaves eventList unchanged.
    eventList.addAll(0, liveEventsForEventList)

    fragment.eventAdapter.updateList(bulletinResponse.marketData, eventList, false, filterGroup, fragment.selectedSortOption)
    fragment.eventAdapter.setEmptyPlaceholder(fragment.eventAdapter.isListEmpty(), PlaceholderType.StaticTag)
    // Refresh path: the caller is held for 500 ms before showing loading and adding a layout
    // change listener to the list.
    if (fragment.isRefreshing) {
        delay(500)
        fragment.showLoading()
        fragment.binding.eventList.addOnLayoutChangeListener(LayoutChangeListener(fragment, 1))
        // Runs in lifecycleScope, so updateBulletinContent returns without waiting. After 300 ms
        // it forces a relayout, and after another 300 ms it marks the list READY. It then
        // re-checks the empty placeholder and fades the header views in.
        fragment.lifecycleScope.launch {
            val root = fragment.binding.eventList
            delay(300)
            root.requestLayout()
            delay(300)
            fragment.updateEventListState(ViewState.State.READY)
            fragment.eventAdapter.setEmptyPlaceholder(fragment.eventAdapter.isListEmpty(), PlaceholderType.StaticTag)
            fragment.sportNameView.fadeVisibility(View.VISIBLE, 0.2f)
            fragment.listFlag.fadeVisibility(View.VISIBLE, 0.2f)
            fragment.listCount.fadeVisibility(View.VISIBLE, 0.2f)
        }
    }
}
