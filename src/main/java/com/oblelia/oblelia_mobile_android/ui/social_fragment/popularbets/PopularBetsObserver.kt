/*
 * Routes single-argument callbacks from the popular bets screen into PopularBetsFragment, choosing
 * the case by caseIndex. The reload case resets the search, the list and the sub-menu, then
 * requests popular bets again. On success, the tab-loading case fills fragment.tabs, selects any
 * pending tab id, attaches a tab listener once, and starts loading bets. Case 5 and the
 * tab-loading case share fragment.searchText: case 5 stores an id there while no tabs exist, and
 * the tab-loading case consumes it. The bet slip cases find adapter rows through findBulletinIndex
 * and update their odd selection in place.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import android.os.Bundle
import android.view.View
import com.oblelia.data.model.socialnew.popular_bets.SocialPopularBetsTab
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.ui.social_fragment.PopularBetsFilterBottomSheet
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/**
 * Unified observer for popular bets events
 * @param fragment The fragment instance
 * @param caseIndex Observer type identifier:
 *   [0] Boolean - Reload handler
 *   [1] List<Any> - Items update handler
 *   [2] List<Any> - Items update handler with popular bets load
 *   [3] List<JalveDorEvent> - Bet slip events handler
 *   [4] List<RemovedEventFromJalveDor> - Bet slip remove handler
 *   [5] String - Tab selection by id
 *   [6] CharSequence - Search text change handler
 *   [7] String - Search text handler
 *   [8] View - Filter button click handler
 *   [else] Resource<List<SocialPopularBetsTab>> - Tab loading handler
 */
class PopularBetsObserver(
    private val fragment: PopularBetsFragment,
    private val caseIndex: Int
) : (Any?) -> Any? {

    // Tab layout that already has this observer's tab-selected listener attached.
    private var tabListenerTarget: Any? = null

    /**
     * Every case returns Unit except case 6, which returns the query text.
     */
    override fun invoke(event: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Only true triggers a reset; false does nothing.
                if (event as Boolean) {
                    fragment.viewModel.loadingState.value = false
                    fragment.showLoading()

                    // Reset UI state
                    val binding = fragment.binding2
                    fragment.clearSearch()
                    val list = binding.popularBetsList
                    list.scrollToPosition(0)
                    list.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                    binding.swipeRefreshLayout.visibility = View.GONE
                    val subMenu = fragment.binding2.subMenuTabView
                    // The sub-menu's tabs, tab views, both rows and listener are cleared, so tabs
                    // from the previous load cannot remain, and selectedSubFilterIndex restarts at
                    // 0.
                    subMenu.tabs.clear()
                    subMenu.tabViews.clear()
                    subMenu.binding.topRow.removeAllViews()
                    subMenu.binding.bottomRow.removeAllViews()
                    subMenu.setOnTabSelectedListener(null)
                    fragment.selectedSubFilterIndex = 0
                    binding.subMenuLayout.visibility = View.GONE
                    binding.headerLayout.visibility = View.GONE

                    // The request goes out only after the whole UI reset above.
                    fragment.viewModel.popularBets()
                }
            }
            // Cases 1 and 2 differ only in the Boolean passed to updateItems.
            1 -> fragment.updateItems(event as List<*>, false)
            2 -> fragment.updateItems(event as List<*>, true)
            3 -> {
                // Bet slip opened - update event states
                fragment.jalveDorEvents = event as List<JalveDorEvent>
                for (jalveDorEvent in fragment.jalveDorEvents) {
                    // Events whose currentView is MostPlayedEventList are skipped.
                    if (jalveDorEvent.currentView != RemovedByView.MostPlayedEventList) {
                        val bulletinIndex = fragment.findBulletinIndex(
                            eventId = jalveDorEvent.eventId,
                            outComeNo = jalveDorEvent.outComeNo,
                            marketId = jalveDorEvent.marketId
                        )
                        if (bulletinIndex != -1) {
                            // Live widget rows are reset against the live event counts and the
                            // same object is written back. Other rows take the result of
                            // updateSelectionState, which may be null and then leaves the row
                            // untouched.
                            val updatedItem = if (fragment.adapter!!.items[bulletinIndex].liveEventForWidget) {
                                val liveEventCounts = fragment.bulletinViewModel.value.eventsCountMapped.value
                                val item = fragment.adapter!!.items[bulletinIndex]
                                AppUtils.resetSelectionForItem(liveEventCounts, item)
                                item
                            } else {
                                AppUtils.updateSelectionState(
                                    fragment.jalveDorEvents,
                                    fragment.adapter!!.items[bulletinIndex]
                                )
                            }

                            if (updatedItem != null) {
                                val adapter = fragment.adapter!!
                                adapter.items[bulletinIndex] = updatedItem
                                // Passing the item as payload lets the adapter do a partial rebind
                                // of that one row.
                                adapter.notifyItemChanged(bulletinIndex, adapter.items[bulletinIndex])
                            }
                        }
                    }
                }
            }
            4 -> {
                // Bet slip items removed - clear selections
                val removedEvents = event as List<RemovedEventFromJalveDor>?
                if (!removedEvents.isNullOrEmpty()) {
                    for (removedEvent in removedEvents) {
                        val bulletinIndex = fragment.findBulletinIndex(
                            eventId = removedEvent.eventId,
                            outComeNo = removedEvent.outcomeNo,
                            marketId = removedEvent.marketId
                        )
                        if (bulletinIndex != -1) {
                            fragment.adapter?.let { adapter ->
                                val items = adapter.items
                                // Clearing covers every odd in every market of the row, the row's
                                // own odds and its hasSelectedOdd flag, then rebinds only that
                                // row.
                                for (market in items[bulletinIndex].marketList) {
                                    for (odd in market.odds) {
                                        odd.isSelected = false
                                    }
                                }
                                for (odd in items[bulletinIndex].odds) {
                                    odd.isSelected = false
                                }
                                items[bulletinIndex].hasSelectedOdd = false
                                adapter.notifyItemChanged(bulletinIndex, items[bulletinIndex])
                            }
                        }
                    }
                }
            }
            5 -> {
                // A null id does nothing.
                val searchQuery = event as String?
                searchQuery?.let {
                    // Find tab index by ID string, or keep the ID until the tabs are loaded
                    val tabIndex = if (fragment.tabs.isNotEmpty()) {
                        // With tab ids [3, 5] and id "5", the index is 1; while tabs are empty the
                        // id is parked in searchText and the index stays -1, so no tab is selected
                        // yet.
                        fragment.tabs.indexOfFirst { it.id.toString() == searchQuery }
                    } else {
                        fragment.searchText = searchQuery
                        -1
                    }

                    if (tabIndex != -1) {
                        fragment.binding2.tabLayout.selectTab(tabIndex)
                    }

                    // The pending tab value is cleared whether or not a tab was selected.
                    fragment.searchViewModel.value.pendingTabUrl.postValue(null)
                }
            }
            6 -> {
                val query = event as CharSequence
                val text = query.toString()
                // The search runs on the UI thread, while the string is returned at once to the
                // caller.
                fragment.requireActivity().runOnUiThread {
                    fragment.search(text)
                }
                return query.toString()
            }
            7 -> {
                val searchText = event as String
                // "ab" while searching refreshes the list, "abc" sets the query, and "ab" while
                // not searching does nothing.
                if (searchText.length <= 2 && fragment.isSearching) {
                    fragment.refreshPopularBets()
                }
                if (searchText.length > 2) {
                    fragment.setSearchQuery(searchText)
                }
            }
            8 -> {
                val viewModel = fragment.viewModel
                // This requires loaded tabs and selectedTabIndex within range; otherwise the index
                // lookup throws.
                val eventTypeId = fragment.tabs[fragment.selectedTabIndex].id
                val selectedDates = viewModel.selectedDates
                val selectedLeagues = viewModel.selectedLeagueIds
                // The sheet receives the event type, dates and league ids under these keys, and
                // the fragment is set as its filter click handler after show.
                PopularBetsFilterBottomSheet().apply {
                    arguments = Bundle().apply {
                        putInt("ARG_EVENT_TYPE", eventTypeId)
                        putStringArrayList("date", selectedDates)
                        putIntegerArrayList("league", selectedLeagues)
                    }
                    show(fragment.childFragmentManager, null)
                    setBottomSheetFilterClick(fragment)
                }
            }
            else -> {
                // A null resource is ignored.
                val response = event as Resource<*>?
                if (response != null) {
                    when (response.status) {
                        Status.SUCCESS -> {
                            val data = response.data as List<SocialPopularBetsTab>?
                            if (!data.isNullOrEmpty()) {
                                // The tab list is replaced as a whole, not merged.
                                fragment.tabs.clear()
                                fragment.tabs.addAll(data)

                                val tabTitles = ArrayList<String>(data.size)
                                for (tab in data) {
                                    tabTitles.add(tab.name)
                                }

                                // Handle navigation to specific tab
                                fragment.searchText?.let { searchText ->
                                    val tabIndex = fragment.tabs.indexOfFirst {
                                        it.id.toString() == searchText
                                    }
                                    if (tabIndex != -1) {
                                        fragment.selectedTabIndex = tabIndex
                                    }
                                    fragment.searchText = null
                                }

                                // Setup tab layout
                                fragment.binding2.tabLayout.apply {
                                    // The identity check attaches one
                                    // PopularBetsTabSelectedListener per tab layout across
                                    // repeated successes; a new tab layout instance gets its own
                                    // listener.
                                    if (this@PopularBetsObserver.tabListenerTarget !== this) {
                                        addOnTabSelectedListener(PopularBetsTabSelectedListener(fragment))
                                        this@PopularBetsObserver.tabListenerTarget = this
                                    }
                                    // Titles are set after the pending id is resolved, so the
                                    // parked tab is the one shown as selected.
                                    setTitles(fragment.selectedTabIndex, tabTitles)
                                }
                                fragment.showLoading()
                                fragment.loadPopularBets()

                                // The refresh listener is installed again on every successful tab
                                // load.
                                fragment.binding2.swipeRefreshLayout.setOnRefreshListener(
                                    PopularBetsRefreshAction(fragment, 1)
                                )
                            } else {
                                fragment.showEmptyState(false, false)
                                fragment.hideLoading()
                            }
                        }
                        // Loading emissions are ignored; any other non-success status is handled
                        // like empty data.
                        Status.LOADING -> {}
                        else -> {
                            fragment.showEmptyState(false, false)
                            fragment.hideLoading()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
