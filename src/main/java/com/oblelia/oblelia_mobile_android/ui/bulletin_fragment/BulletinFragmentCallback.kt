/*
 * Reacts to the many notifications one bulletin list screen receives, such as event type changes,
 * bulletin load results, favourite add and remove results, odd selection changes, filter lists and
 * toggle taps, by changing the shared state of a BulletinListFragment. One class serves as a plain
 * (Any?) -> Unit function, and the integer fixed at construction picks which branch every call
 * runs. Each branch casts its argument to the type that branch expects. It then reads and writes
 * the fragment's adapters, view bindings, view models and the two pending values kept on
 * BulletinListFragment, pendingEventTypeId and pendingFilterClick. The branches depend on one
 * another through that shared state: case 0 resets filters and asks for a reload, case 12 consumes
 * the resulting Resource, and cases 14 and 17 rebuild the filters and spinners around it.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.analytics.AnalyticsEvents
import android.os.Handler
import android.os.Looper
import android.view.View
import app.extensions.snapshotFlow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.widgets.ButtonState
import com.google.firestore.admin.v1.EventDetailFragmentBuilder
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.SelectedOdd
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.IFilterType
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteList
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import app.extensions.removeAllItemDecorations
import app.bulletin5.MatchFilter
import app.bulletin.adapter.FilterAdapter
import app.bulletin5.MatchSortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType
import recycler.BulletinScrollListener
import app.fragments3.BulletinContainerFragment

/**
 * Each instance handles one kind of notification, chosen once by caseIndex. The argument p1 must
 * have the type its branch casts to, for example an Int for cases 0 and 14, a Boolean for 3, 10
 * and 15, and a Resource for 2, 8, 9 and 12. A value of another type, or a null where the cast is
 * to a non-null type, makes invoke throw. The fragment is held strongly for the life of the
 * instance.
 */
class BulletinFragmentCallback(
    @JvmField val fragment: BulletinListFragment,
    @JvmField val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Set only by branch 12, which puts the BulletinScrollListener it attaches here so that the
     * next successful result can detach it first. It is null until the first such result, and it
     * belongs to this instance only.
     */
    private var lastTouchListener: BulletinScrollListener? = null

    /**
     * Dispatches on caseIndex. Indexes 0 to 21 have their own branch, and every other value falls
     * to the playing-rates analytics branch at the end, so no index is ignored. Nothing is
     * returned; every effect is a change to the fragment, its views or its view models.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val parameter = p1 as Int
                // When a load is still running for the same type that was selected again, only the
                // load is re-requested, and the filters and search bar are left as they are. Any
                // other selection goes through the full reset in the else branch.
                if (fragment.isLoading && fragment.currentEventTypeId == parameter) {
                    with(fragment.eventListViewModel) {
                        // Re-requests with the view model's own activeEventTypeId and true as the
                        // first argument, whereas the reset path below passes false.
                        onEventTypeChanged(true, activeEventTypeId.value)
                    }
                } else {
                    // This runs only when leaving the long-term type for another type. The list is
                    // emptied and hidden at once so long-term rows do not stay on screen under the
                    // new type. isRefreshing is set first, so branch 12 skips hideLoading while
                    // the flag stays true.
                    if (fragment.currentEventTypeId == BulletinEventType.long_term.eventTypeId &&
                        parameter != BulletinEventType.long_term.eventTypeId) {
                        fragment.isRefreshing = true
                        fragment.eventAdapter.items.clear()
                        fragment.eventAdapter.refreshList()
                        // INVISIBLE rather than GONE keeps the list's space in the layout while it
                        // has no rows.
                        fragment.binding.eventList.visibility = View.INVISIBLE
                    }

                    // Must be stored before the steps below, because the reload argument,
                    // setEventType and both type flags read the new value.
                    fragment.currentEventTypeId = parameter

                    // Selections and league or sub filters from the previous type are cleared so
                    // they do not narrow the list for the new type.
                    fragment.selectedEvents.clear()
                    fragment.filteredEvents.clear()

                    fragment.binding.searchBar.resetButtons()

                    fragment.eventListViewModel.leagueFilterIds.clear()
                    fragment.eventListViewModel.subFilterList.clear()

                    // Clears the odds-changed marker so that rows of the new type are drawn
                    // without it until branch 6 sets it again.
                    fragment.eventAdapter.apply {
                        oddsChanged = false
                        refreshList()
                    }

                    // A pendingEventTypeId other than -1 takes priority over the type just chosen.
                    // For example, with pending 5 and parameter 3, type 5 is requested while
                    // currentEventTypeId is 3. Branch 12 resets the pending value to -1 once it
                    // has handled it.
                    fragment.eventListViewModel.onEventTypeChanged(
                        false,
                        if (BulletinListFragment.pendingEventTypeId == -1) fragment.currentEventTypeId else BulletinListFragment.pendingEventTypeId)

                    // Long-term events appear in the horizontal itemList of type tabs, and the
                    // other types appear in the refresh layout. Exactly one of the two is visible
                    // after these two lines.
                    fragment.binding.refreshLayout.isVisible =
                        parameter != BulletinEventType.long_term.eventTypeId
                    fragment.binding.itemList.isVisible =
                        parameter == BulletinEventType.long_term.eventTypeId
                    // Both flags read the updated currentEventTypeId. At most one of them is true,
                    // since each compares against a different BulletinEventType.
                    val isLongTermType =
                        fragment.currentEventTypeId == BulletinEventType.long_term.eventTypeId
                    val isDuelType =
                        fragment.currentEventTypeId == BulletinEventType.duel.eventTypeId

                    fragment.binding.searchBar.apply {
                        setEventType(fragment.currentEventTypeId)
                        fragment.bulletinViewModel.isLoggedIn.value == true
                        // The author container is hidden for every event type.
                        headerBinding.authorContainer.visibility = View.GONE
                        setDrawableEnd(!isLongTermType)
                        setSearchPlaceholder(fragment.getString(R.string.bulletin_search_placeholder))
                        binding.apply {
                            // An open search is closed through its close button's own click
                            // handler before the containers are shown or hidden. Its closing logic
                            // therefore runs before the new visibility takes effect.
                            if (searchContainer.isVisible) {
                                searchCloseButton.performClick()
                            }
                            // For long term, the search field and the author button are shown and
                            // the favourite, live, single-match, live-stream and odds buttons are
                            // hidden. For duel, the live, single-match and author buttons are
                            // hidden and the rest are shown. All other types show every button
                            // except the search container.
                            searchContainer.isVisible = isLongTermType
                            favoriteButton.isVisible = !isLongTermType
                            liveFilterButton.isVisible = !isLongTermType && !isDuelType
                            singleMatchButton.isVisible = !isLongTermType && !isDuelType
                            authorButton.isVisible = !isDuelType
                            liveStreamButton.isVisible = !isLongTermType
                            oddsButton.isVisible = !isLongTermType
                            searchCloseButton.isVisible = !isLongTermType && searchContainer.isVisible
                        }
                    }

                    // The search bar is a ConstraintLayout. It is cloned into a ConstraintSet, two
                    // connections of editSearchContainer are rewired, and the set is applied back.
                    // The end edge always attaches to view37. The start edge attaches to
                    // bottomGuideLine for long term and to the parent start otherwise, with a
                    // margin of 5 pixels on both edges.
                    val constraintSet = ConstraintSet()
                    val bulletinSearchBar = fragment.binding.searchBar
                    constraintSet.clone(bulletinSearchBar)
                    if (isLongTermType) {
                        // The constraints are applied only while the fragment has a view. Without
                        // one, the clone is made and then dropped.
                        if (fragment.view != null) {
                            constraintSet.connect(
                                R.id.editSearchContainer,
                                ConstraintSet.START,
                                R.id.bottomGuideLine,
                                ConstraintSet.END,
                                5,
                            )
                            constraintSet.connect(
                                R.id.editSearchContainer,
                                ConstraintSet.END,
                                R.id.view37,
                                ConstraintSet.START,
                                5,
                            )
                            constraintSet.applyTo(bulletinSearchBar)
                        }
                    } else {
                        if (fragment.view != null) {
                            constraintSet.connect(
                                R.id.editSearchContainer,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                5,
                            )
                            constraintSet.connect(
                                R.id.editSearchContainer,
                                ConstraintSet.END,
                                R.id.view37,
                                ConstraintSet.START,
                                5,
                            )
                            constraintSet.applyTo(bulletinSearchBar)
                        }
                    }
                }
            }
            // Author toggle analytics. The event is sent only while emptyState is true. Branches
            // 18 to 21 and the final branch follow the same pattern with other labels.
            1 -> {
                with(fragment) {
                    if (bulletinViewModel.emptyState.value == true) {
                        AnalyticsEvents.sendCustomEvent(
                            requireContext(),
                            arrayListOf(
                                AnalyticsLabel.LISTING_PAGE,
                                AnalyticsLabel.BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                bulletinViewModel.filterManager,
                                AnalyticsLabel.CATEGORY_BV,
                            ),
                            AnalyticsLabel.EVENT_TOGGLE,
                            AnalyticsLabel.LABEL_AUTHOR,
                        )
                    }
                }
            }
            // On a successful result carrying data, of any type, the list is reloaded for the
            // pending type if there is one, or else for the current type. Loading and error
            // results change nothing.
            2 -> {
                val response = p1 as Resource<*>
                with(fragment) {
                    if (response.status == Status.SUCCESS && response.data != null) {
                        eventListViewModel.onEventTypeChanged(
                            false,
                            if (BulletinListFragment.pendingEventTypeId == -1) currentEventTypeId else BulletinListFragment.pendingEventTypeId
                        )
                    }
                }
            }
            // Acts only on true. It walks two parents up, which must be a BulletinHostFragment and
            // then a BulletinContainerFragment, or the casts throw.
            3 -> {
                val value = p1 as Boolean
                with(fragment) {
                    if (value) {
                        val tabFragment = (parentFragment as BulletinHostFragment).run {
                            parentFragment as BulletinContainerFragment
                        }
                        if (tabFragment.pendingFlag) {
                            // Selects the by-league sort order by its ordinal position. The false
                            // argument turns off the selection animation.
                            binding.filterSpinner.setSelection(MatchSortOrder.ByLeague.ordinal, false)
                        }
                    }
                }
            }
            // Updates the live count only when the list's first row is the live widget row. An
            // empty adapter or a first row of another kind leaves everything unchanged.
            4 -> {
                val eventTypes = p1 as List<EventType>?
                with(fragment) {
                    if (eventAdapter.items.isNotEmpty()) {
                        if (eventAdapter.items.first().liveEventForWidget) {
                            // Sums the counts of all event types. For example, counts 3, 0 and 4
                            // give a liveCount of 7, and an empty list gives 0. A null list throws
                            // at the non-null assertion once the checks above pass.
                            var liveCount = 0
                            eventTypes!!.forEach {
                                liveCount += it.count
                            }
                            eventAdapter.liveCount = liveCount
                            // Only row 0 holds the widget, so only that row is redrawn. The sticky
                            // headers are then recomputed.
                            eventAdapter.refreshItemAt(0)
                            scrollHelper.invalidateHeaders()
                        }
                    }
                }
            }
            // A null SelectedOdd is ignored.
            5 -> {
                val data = p1 as SelectedOdd?

                data?.let { info ->
                    with(fragment) {
                        // findEventIndexById returns -1 for an event that is not in the adapter,
                        // and such events are skipped.
                        val eventIndex = findEventIndexById(info.eventId)

                        if (eventIndex != -1) {
                            val eventObject = eventAdapter.items[eventIndex]
                            // The selection state of the row's event object is reset against the
                            // current JalveDor events.
                            AppUtils.resetSelectionForItem(
                                jalveDorViewModel.jalveDorEvents.value,
                                eventObject,
                            )

                            // The same object is written back to its own slot before refreshList
                            // redraws the list.
                            eventAdapter.items[eventIndex] = eventObject
                            eventAdapter.refreshList()
                        }
                    }
                }
            }
            6 -> {
                // Applies the odds-changed flag only after a bulletin response with data has
                // arrived. With a response present, a null p1 throws at the non-null assertion.
                val oddsChanged = p1 as Boolean?
                val result = fragment.eventListViewModel.resultMediator.value as Resource<BulletinResponse>?
                val response = result?.data

                response?.let {
                    fragment.eventAdapter.apply {
                        this.oddsChanged = oddsChanged!!
                        refreshList()
                    }
                }
            }
            7 -> {
                val eventList = p1 as FavouriteList?

                eventList?.apply {
                    // A blank player key does not overwrite the one already stored.
                    if (playerKey.isNotBlank()) {
                        fragment.sharedPref.setPlayerKey(playerKey)
                    }
                    // favoriteIds is replaced with a new mutable set built from eventIdList, so
                    // duplicate ids collapse into one entry. For example, ids [4, 9, 4] become {4,
                    // 9}.
                    fragment.eventListViewModel.favoriteIds.value = eventIdList.toList().toMutableSet()
                }
            }
            // Result of adding a favourite. Nothing runs when the Resource has no data, whatever
            // its status, so that case does not call hideLoading.
            8 -> {
                val response = p1 as Resource<FavoriteModel>

                response.data?.let { data ->
                    with(fragment) {
                        when (response.status) {
                            Status.SUCCESS -> {
                                val eventId = data.eventId
                                // The event is marked as a favourite in the bulletin view model,
                                // and its row is then removed from the adapter by its id converted
                                // to Int.
                                bulletinViewModel.setFavourite(eventId, true)
                                eventAdapter.removeEventById(data.eventId.toInt())

                                // Passes the event ids of the filtered leagues, or an empty set
                                // when there are none, together with true to add this event.
                                eventListViewModel.toggleFavorite(bulletinViewModel.filteredLeagues.value?.eventIdList?.toMutableSet() ?: linkedSetOf(), data.eventId, true)

                                // This inner response shadows the outer one and holds the current
                                // bulletin result. updateButtonState gets true only when no event
                                // in it is a favourite.
                                val response = eventListViewModel.resultMediator.value as? Resource<BulletinResponse>
                                response?.data?.events?.let { events ->
                                    binding.searchBar.updateButtonState(!events.any { it.isFavorite })

                                    if(events.any { it.isFavorite }) {
                                        // Once any event is a favourite, the Favorite filter is
                                        // added to the list's filters.
                                        eventListViewModel.addFavoriteFilter(MatchFilter.Favorite.id)
                                    }
                                }

                                hideLoading()
                            }
                            Status.ERROR -> hideLoading()
                            else -> {}
                        }
                    }
                }
            }
            // Result of removing a favourite. As in branch 8, nothing runs without data. Here
            // toggleFavorite is called before the row is removed.
            9 -> {
                val response = p1 as Resource<FavoriteModel>

                response.data?.let { data ->
                    with(fragment) {
                        when (response.status) {
                            Status.SUCCESS -> {
                                val eventId = data.eventId
                                bulletinViewModel.setFavourite(eventId, false)

                                eventListViewModel.toggleFavorite(bulletinViewModel.filteredLeagues.value?.eventIdList?.toMutableSet() ?: linkedSetOf(), data.eventId, false)

                                eventAdapter.removeEventById(data.eventId.toInt())

                                val response = eventListViewModel.resultMediator.value as? Resource<BulletinResponse>
                                // hasNoFavorites is also true when there is no response or no
                                // event list, so a missing result counts as having no favourites.
                                val hasNoFavorites = response?.data?.events?.none { it.isFavorite } ?: true

                                // While the favourite filter button is Active, the list shows
                                // favourites only, so the row is removed and the headers are
                                // recomputed. If that was the last favourite, clicking the button
                                // runs its own handler to switch the filter off.
                                if (binding.searchBar.binding.favoriteButton.state == ButtonState.Active) {
                                    eventAdapter.removeFavorite(data.eventId)
                                    scrollHelper.invalidateHeaders()
                                    if (hasNoFavorites) {
                                        binding.searchBar.binding.favoriteButton.performClick()
                                    }
                                } else {
                                    // With the filter off, only the button's state is updated from
                                    // the remaining favourites.
                                    binding.searchBar.updateButtonState(hasNoFavorites)
                                }

                                if (hasNoFavorites) {
                                    val favoriteFilter = MatchFilter.Favorite
                                    if (favoriteFilter.id == MatchFilter.Favorite.id) {
                                        // Removes the entry equal to IFilterType(Favorite, false),
                                        // which depends on how IFilterType defines equality.
                                        // Entries of another form stay in filterList.
                                        eventListViewModel.filterList.remove(IFilterType(favoriteFilter, false))
                                    }
                                }
                                hideLoading()
                            }
                            Status.ERROR -> hideLoading()
                            else -> {}
                        }
                    }
                }
            }
            10 -> {
                val refresh = p1 as Boolean

                if (refresh) {
                    // A false value does nothing.
                    fragment.reloadBulletins()
                }
            }
            11 -> {
                // A null or empty list is ignored.
                val removedEvents = p1 as List<RemovedEventFromJalveDor>?

                if(!removedEvents.isNullOrEmpty()) {
                    removedEvents.forEach { item ->
                        if(item.onRemovedByView != RemovedByView.PreMatchList) {
                            val jalveDorItems = fragment.jalveDorViewModel.jalveDorEvents.value
                            val selectedEvent = jalveDorItems?.find { it.eventId == item.eventId }

                            val eventIndex = fragment.findEventIndexById(item.eventId)

                            if (eventIndex != -1) {
                                fragment.eventAdapter.updateEventFromJalveDor(eventIndex, selectedEvent)
                            }

                            //Reset the selection
                            if(selectedEvent == null) {
                                // When JalveDor no longer holds the event, the selected flags are
                                // cleared on the event object in bulletinResource, not on the
                                // adapter row. This covers every odd of every market, the event's
                                // own odds and hasSelectedOdd. No redraw is requested here.
                                val response = fragment.eventListViewModel.bulletinResource.value as? Resource<BulletinResponse>
                                val eventItems = response?.data?.events ?: ArrayList()

                                val eventObjectIndex = eventItems.indexOfFirst { it.id == item.eventId }

                                if(eventObjectIndex != -1) {
                                    val eventObject = eventItems.getOrNull(eventObjectIndex) ?: return

                                    eventObject.apply {
                                        marketList.forEach {
                                            it.odds.forEach { odd ->
                                                odd.selected = false
                                            }
                                        }
                                        odds.forEach {
                                            it.selected = false
                                        }
                                        hasSelectedOdd = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Main handler for bulletin results. The result may be null, and its status may be
            // loading, success or error.
            12 -> {
                val result = p1 as Resource<BulletinResponse>?

                with(fragment) {
                    /* On the first fetch, show the author filter tooltip on the user's first run */
                    if (isFirstPage && result != null && result.status != Status.LOADING) {
                        // The tooltip appears only once, on the first non-loading result. Before
                        // that the flag is absent and defaults to true. The flag is then written
                        // as false with apply, which saves it asynchronously.
                        val isFirstRun = sharedPref.preferences.getBoolean("users_first_run", true)
                        if (isFirstRun) {
                            binding.searchBar.setTooltipToAuthor(mainActivity)
                            sharedPref.preferences.edit().run {
                                putBoolean("users_first_run", false)
                                apply()
                            }
                        }
                    }

                    result?.let {
                        if (it.status == Status.SUCCESS && it.data != null) {
                            // While a type switch from branch 0 has isRefreshing set, the loading
                            // indicator is left on screen.
                            if(!isRefreshing) {
                                hideLoading()
                            }

                            // long term events are grouped by their types
                            if (currentEventTypeId == BulletinEventType.long_term.eventTypeId) {
                                // Long-term results must carry events, or the non-null assertion
                                // throws. The type tabs are built only when the tab adapter is
                                // empty or not yet initialized.
                                val events = it.data.events!!
                                if (eventListAdapter.items.isEmpty() || !isInitialized) {
                                    // Each distinct eventTypeId becomes one long-term type, sorted
                                    // by that type's id. For example, events of types 7, 3 and 7
                                    // give the two types for 3 and 7.
                                    val eventTypes =
                                        events.distinctBy { item -> item.eventTypeId }.sortedBy { sort -> sort.eventTypeId }.map { item ->
                                            BulletinLongTermTypes.fromBulletinEventId(
                                                item.eventTypeId
                                            )
                                        }.sortedBy { sort -> sort.id }
                                    binding.itemList.adapter = eventListAdapter
                                    binding.itemList.setHasFixedSize(true)
                                    // Horizontal layout manager for the tab row, despite the
                                    // variable name.
                                    val listener = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                                    // Compares the old and new tabs as sets, ignoring order and
                                    // repeats. For example, going from [A, B] to [B, A] gives
                                    // false, and going from [A, B] to [A, C] gives true.
                                    val shouldReset = (eventListAdapter.items.containsAll(eventTypes) && eventTypes.containsAll(eventListAdapter.items)).not()
                                    // The tab positions reset to the first tab only when no type
                                    // is selected, shown by -1, and the set of tabs changed.
                                    if (eventListViewModel.selectedEventType.value == -1 &&  shouldReset) {
                                        eventListAdapter.selectedPosition = 0
                                        eventListAdapter.previousPosition = 0
                                    }

                                    binding.itemList.layoutManager = listener
                                    (binding.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                                    eventListAdapter.apply {
                                        items.clear()
                                        items.addAll(eventTypes)
                                        refreshList()
                                    }

                                    // With no tabs, no type is selected. Otherwise the first tab's
                                    // id becomes the selection under the same condition as the
                                    // position reset above.
                                    if(eventTypes.isNotEmpty()) {
                                        if (eventListViewModel.selectedEventType.value == -1 &&  shouldReset) {
                                            eventListViewModel.selectedEventType.value = eventTypes.first().id
                                        }
                                    }
                                    // Later results skip the tab rebuild while the tab adapter
                                    // still has items.
                                    isInitialized = true
                                }
                            }

                            isOpenedFromMain = it.data.emptyFromRest
                            isListEmpty = false

                            binding.refreshLayout.isVisible =
                                currentEventTypeId != BulletinEventType.long_term.eventTypeId

                            // The favourite button gets true when no event in this result is a
                            // favourite. A result without events throws here.
                            binding.searchBar.updateButtonState(!it.data.events!!.any { it.isFavorite })

                            // The list is not rebound while an EventDetailFragment is on top,
                            // unless a refresh is pending.
                            if (mainActivity.navigation.currentFragment !is EventDetailFragment || bulletinViewModel.refreshPending) {
                                // After the view was destroyed and rebuilt, only the flag is
                                // cleared and the headers are recomputed. The next result goes
                                // through the full rebinding path.
                                if (isDestroyed) {
                                    isDestroyed = false
                                    scrollHelper.invalidateHeaders()
                                } else {
                                    // Long-term rows are filtered to the selected tab, or to -1
                                    // when none is selected.
                                    if (currentEventTypeId == BulletinEventType.long_term.eventTypeId) {
                                        filterEventsByType(eventListViewModel.selectedEventType.value ?: -1)
                                    }

                                    // The previous focus state is read before the flag is forced
                                    // to true. The rebind below and loadMarketItems both use that
                                    // earlier value.
                                    val isFocused = binding.searchBar.focused
                                    binding.searchBar.focused = true
                                    if (!isSearchMode && isFocused) {
                                        // Removing all decorations and scroll listeners before
                                        // adding them back keeps exactly one scrollHelper
                                        // decoration and one scrollListener attached after
                                        // repeated results.
                                        removeAllItemDecorations(binding.eventList)
                                        binding.eventList.apply {
                                            addItemDecoration(scrollHelper)
                                            setHasFixedSize(true)
                                            adapter = eventAdapter
                                            clearOnScrollListeners()
                                        }
                                        binding.eventList.addOnScrollListener(scrollListener)
                                        // A fresh vertical WrapContentLinearLayoutManager replaces
                                        // any earlier one, and change animations are turned off as
                                        // for the tab row.
                                        val layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                        binding.eventList.apply {
                                            this.layoutManager = layoutManager
                                            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                                        }
                                        scrollHelper.invalidateHeaders()
                                    }

                                    // Header clicks on this touch listener go to
                                    // HeaderClickListener with the fragment and 1.
                                    val listener = BulletinScrollListener(binding.eventList, scrollHelper)
                                    listener.onHeaderClickListener = HeaderClickListener(fragment, 1)

                                    // The listener added by the previous result is removed first,
                                    // so only this one stays attached.
                                    this@BulletinFragmentCallback.lastTouchListener?.let { old ->
                                        binding.eventList.removeOnItemTouchListener(old)
                                    }
                                    // Stored so that the next result can detach this listener
                                    // before adding its own.
                                    binding.eventList.addOnItemTouchListener(listener)
                                    this@BulletinFragmentCallback.lastTouchListener = listener

                                    // Other types load their market items using the focus state
                                    // from before it was forced. Long term scrolls back to the top
                                    // unless a search is active.
                                    if (currentEventTypeId != BulletinEventType.long_term.eventTypeId) {
                                        loadMarketItems(isFocused)
                                    } else if (!isSearchMode) {
                                        binding.eventList.scrollToPosition(0)
                                    }
                                    // Case 0 reads this flag. Once it is false, reselecting a type
                                    // goes through the full reset.
                                    isLoading = false

                                    // The pending single-match click happens only when the first
                                    // event of the current result belongs to the current type.
                                    // Otherwise it stays pending for a later result.
                                    if (BulletinListFragment.pendingFilterClick) {
                                        val response = eventListViewModel.resultMediator.value as? Resource<BulletinResponse>
                                        val events = response?.data?.events
                                        if (!events.isNullOrEmpty()) {
                                            if(events[0].eventTypeId == currentEventTypeId) {
                                                binding.searchBar.binding.singleMatchButton.performClick()
                                                BulletinListFragment.pendingFilterClick = false
                                            }
                                        }
                                    }
                                }
                                // A pending refresh counts as handled once this result has been
                                // processed.
                                if (bulletinViewModel.refreshPending) {
                                    bulletinViewModel.refreshPending = false
                                }
                            }

                            if (isFirstPage) {
                                // Only on the first page, a coroutine in the view lifecycle scope
                                // is started that rebuilds the filters on Dispatchers.IO each time
                                // the flow of the selected tab index and emptyState emits. It is
                                // cancelled when the view is destroyed.
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                    snapshotFlow {
                                        listOf(
                                            bulletinViewModel.selectedTabIndex.value,
                                            bulletinViewModel.emptyState.value,
                                        )
                                    }.collect {
                                        val isDuelEvent = currentEventTypeId == BulletinEventType.duel.eventTypeId
                                        eventListViewModel.buildFilters(isDuelEvent)
                                    }
                                }
                            }

                            bulletinViewModel.isLoggedIn.value == true
                            // Filters are also rebuilt at once for this result, with the duel flag
                            // telling buildFilters whether the current type is duel.
                            eventListViewModel.buildFilters(currentEventTypeId == BulletinEventType.duel.eventTypeId)

                            // Set before the pending check below, so the !isFirstPage test there
                            // is always true by then.
                            isFirstPage = false

                            // A deep-link event id in the arguments opens the event detail screen
                            // as an added fragment through the parent's tab navigator. Writing -1
                            // back keeps later results from opening it again.
                            val eventId = arguments?.getInt("event_id", -1) ?: -1
                            if (eventId != -1) {
                                (parentFragment as BulletinHostFragment).tabNavigator?.let { tabNav ->
                                    tabNav.navigate(
                                        EventDetailFragmentBuilder.createEventDetailFragment(
                                            eventId,
                                            2,
                                            null,
                                            ItemListName.PRE_MATCH_DEEPLINK.title
                                        ),
                                        FragmentTransactionType.Add
                                    )
                                }
                                arguments?.putInt("event_id", -1)
                            }

                            // Same parent chain and casts as in branch 3. With pendingFlag set,
                            // the sort is set to by league, and the spinner's event type change is
                            // announced 600 ms later.
                            if((parentFragment as BulletinHostFragment).run { (parentFragment as BulletinContainerFragment) }.pendingFlag) {
                                binding.filterSpinner.setSelection(MatchSortOrder.ByLeague.ordinal, false)

                                Handler(Looper.getMainLooper()).postDelayed({
                                    notifySpinnerEventTypeChanged()
                                }, 600)
                            }

                            // A set flagEnabled on the current tab is cleared once, and the
                            // announcement is then posted after 300 ms. An exception, such as a
                            // failed cast when the current tab is another fragment type, is
                            // swallowed, and this step is skipped.
                            try {
                                if((tabNavigation.currentTab as BulletinContainerFragment).flagEnabled == true) {
                                    (tabNavigation.currentTab as BulletinContainerFragment).flagEnabled = false
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        notifySpinnerEventTypeChanged()
                                    }, 300)
                                }
                            } catch (ex: Exception) {
                            }
                            // When a pending type is already showing, its single-match button is
                            // switched on if Passive and the pending click is cleared. Otherwise
                            // the tab whose sgId matches is selected. For example, sgIds [1, 4, 9]
                            // with pending 9 give index 2, and an id not in the list gives -1 and
                            // changes no tab. The pending id is cleared in both cases.
                            val pendingEventTypeId = BulletinListFragment.pendingEventTypeId
                            if(pendingEventTypeId != -1) {
                                if(!isFirstPage && currentEventTypeId == pendingEventTypeId) {
                                    if(binding.searchBar.binding.singleMatchButton.state == ButtonState.Passive) {
                                        binding.searchBar.binding.singleMatchButton.performClick()
                                    }
                                    BulletinListFragment.pendingFilterClick = false
                                } else {
                                    val eventType: EventType? = bulletinViewModel.filterSelection.value?.find { it.sgId == pendingEventTypeId }
                                    val indexForEventType = bulletinViewModel.filterSelection.value?.indexOf(eventType) ?: -1

                                    if(indexForEventType != -1) {
                                        (parentFragment as BulletinHostFragment).eventTypeTabs.selectTab(indexForEventType, bulletinViewModel.filterSelection.value ?: emptyList())
                                    }
                                }
                                BulletinListFragment.pendingEventTypeId = -1
                            }
                        } else if (it.status == Status.ERROR) {
                            // On error, the list is marked empty and shows the error placeholder.
                            // The error message, if there is one, is passed to
                            // loadDataInBackground.
                            isListEmpty = true

                            eventAdapter.setEmptyPlaceholder(true, BulletinButtonListener.ERROR)

                            hideLoading()
                            it.message?.let { msg ->
                                loadDataInBackground(msg)
                            }
                        } else if (it.status == Status.LOADING) {
                            // A loading result shows the loading indicator unless a dialog is
                            // already showing.
                            if (!isDialogShowing()) {
                                showLoading()
                            }
                        }
                    }
                }
            }
            13 -> {
                val selectedOdd = p1 as SelectedOdd?

                selectedOdd?.let {
                    fragment.run {
                        // Updates the matching row's selection from the JalveDor events. A null
                        // from updateSelectionState leaves the row unchanged.
                        val eventIndex = findEventIndexById(selectedOdd.eventId)
                        if (eventIndex != -1) {
                            val eventObject = AppUtils.updateSelectionState(
                                jalveDorViewModel.jalveDorEvents.value,
                                fragment.eventAdapter.items[eventIndex]
                            )

                            eventObject?.let {
                                fragment.eventAdapter.items[eventIndex] = it
                                fragment.eventAdapter.refreshList()
                                // Resetting selectedOdd to null means a later notification with
                                // null is ignored by the let above.
                                fragment.bulletinViewModel.selectedOdd.value = null
                            }
                        }

                    }
                }
            }
            14 -> {
                // The position is used only when the event adapter's filtered type is DAILY.
                val position = p1 as Int

                with(fragment) {
                    // Every selection, league filter, sub filter and filter view model choice is
                    // cleared before the events are reset. No earlier filter then carries into the
                    // new list.
                    selectedEvents.clear()
                    filteredEvents.clear()
                    eventListViewModel.subFilterList.clear()
                    eventListViewModel.leagueFilterIds.clear()
                    eventListViewModel.isLoadingLeagues.value = false

                    binding.searchBar.resetButtons()

                    filterViewModel.apply {
                        selectedFilter = null
                        selectedSport = null
                        selectedLeague = null
                        selectedDate = null
                        selectedMarket = null
                        selectedSort = null
                        selectedTime = null
                    }

                    eventListViewModel.resetEvents()

                    // Layout of the event list is suppressed while it is rebuilt. The filtering
                    // runs 200 ms later on the list's message queue.
                    binding.eventList.suppressLayout(true)

                    binding.searchBar.updateForEventType()

                    binding.eventList.postDelayed({
                        eventAdapter.apply {
                            // DAILY lists are filtered by the given position. Other lists get
                            // setFilteredBulletins with the adapter's pendingFilterType, true and
                            // an empty list.
                            if (filteredType == FilterAdapter.ListType.DAILY) {
                                filterEventsByType(position)
                            } else {
                                setFilteredBulletins(
                                    pendingFilterType,
                                    true,
                                    arrayListOf()
                                )
                            }
                        }
                    }, 200)
                }
            }
            15 -> {
                val showAll = p1 as Boolean
                with(fragment) {
                    // The dialog receives the fragment's current selection collections and the
                    // view model's subFilterList, together with showAll.
                    val bulletinBottomSheetDialog = BulletinFilterDialog.newInstance(
                        selectedEvents,
                        filteredEvents,
                        eventListViewModel.subFilterList,
                        showAll,
                    )

                    bulletinBottomSheetDialog.show(childFragmentManager, null)

                    // The fragment becomes the dialog's filter click handler.
                    bulletinBottomSheetDialog.setBottomSheetFilterClick(fragment)
                }
            }
            16 -> {
                // Non-null cast: a null list throws here.
                val resource = p1 as List<JalveDorEvent>

                with(fragment) {
                    resource.forEach { item ->
                        if(item.currentView != RemovedByView.PreMatchList) {
                            val eventIndex = findEventIndexById(item.eventId)
                            if (eventIndex != -1) {
                                val eventObject =
                                    if(eventAdapter.items[eventIndex].liveEventForWidget) {
                                        val liveItem = eventAdapter.items[eventIndex]
                                        AppUtils.resetSelectionForItem(
                                            jalveDorViewModel.jalveDorEvents.value,
                                            liveItem
                                        )
                                        liveItem
                                    } else {
                                        AppUtils.updateSelectionState(
                                            resource,
                                            eventAdapter.items[eventIndex]
                                        )
                                    }
                                eventObject?.let {
                                    fragment.eventAdapter.items[eventIndex] = it
                                    // The list is redrawn once for each updated event, not once
                                    // for the whole batch.
                                    fragment.eventAdapter.refreshList()
                                }
                            }
                        }
                    }
                }
            }
            17 -> {
                val response = p1 as Resource<*>?

                response?.let {
                    with(fragment) {
                        if (response.status == Status.SUCCESS && response.data != null) {
                            // The data is cast to a list of FilterItem without checking the
                            // element type.
                            val filterList = response.data as List<FilterItem>

                            // Disable OnItemSelectedListener before clear
                            binding.sortSpinner.run {
                                adapter = null
                                onItemSelectedListener = null
                            }

                            // The adapter's contents are replaced and selectedPosition is reset to
                            // the first entry.
                            marketSpinnerAdapter.run {
                                selectedPosition = 0
                                clear()
                                addAll(filterList)
                                notifyDataSetChanged()
                            }

                            binding.sortSpinner.adapter = marketSpinnerAdapter

                            // With one option or none, the spinner is disabled. For example, a
                            // list of 1 item leaves it disabled, and a list of 3 enables it.
                            binding.sortSpinner.isEnabled = filterList.size > 1
                            // After 200 ms, the first entry is selected without animation and
                            // before the listener is reattached, so that selection does not reach
                            // marketSpinnerItemSelectListener. The event type change is then
                            // announced.
                            binding.sortSpinner.postDelayed({
                                with(binding) {
                                    sortSpinner.setSelection(0, false)
                                    sortSpinner.onItemSelectedListener =
                                        marketSpinnerItemSelectListener

                                    notifySpinnerEventTypeChanged()
                                }
                            }, 200)

                            // The filter spinner's listener is detached during the programmatic
                            // selection and put back 200 ms later. The by-league order is chosen
                            // when the container's pendingFlag is set, and the by-date order
                            // otherwise.
                            binding.filterSpinner.onItemSelectedListener = null

                            if ((parentFragment as BulletinHostFragment).run { (parentFragment as BulletinContainerFragment) }.pendingFlag) {
                                binding.filterSpinner.setSelection(MatchSortOrder.ByLeague.ordinal, false)
                            } else {
                                binding.filterSpinner.setSelection(MatchSortOrder.ByDate.ordinal, false)
                            }

                            binding.filterSpinner.postDelayed({
                                binding.filterSpinner.onItemSelectedListener = filterSpinnerItemSelectListener
                            }, 200)

                            // Reloads with true as the first argument for the pending type, or for
                            // the current type when nothing is pending.
                            eventListViewModel.onEventTypeChanged(true, if(BulletinListFragment.pendingEventTypeId == -1) currentEventTypeId else BulletinListFragment.pendingEventTypeId)
                        }
                    }
                }
            }
            18 -> {
                // Favourite toggle analytics, sent only while emptyState is true.
                if (fragment.bulletinViewModel.emptyState.value == true) {
                    AnalyticsEvents.sendCustomEvent(
                        fragment.requireContext(),
                        arrayListOf(
                            AnalyticsLabel.LISTING_PAGE,
                            AnalyticsLabel.BULLETIN,
                            AnalyticsLabel.CATEGORY_PREMATCH,
                            fragment.bulletinViewModel.filterManager,
                            AnalyticsLabel.CATEGORY_BV,
                        ),
                        AnalyticsLabel.EVENT_TOGGLE,
                        AnalyticsLabel.LABEL_FAVORITE,
                    )
                }
            }
            19 -> {
                // Live match toggle analytics, under the same emptyState condition.
                if (fragment.bulletinViewModel.emptyState.value == true) {
                    AnalyticsEvents.sendCustomEvent(
                        fragment.requireContext(),
                        arrayListOf(
                            AnalyticsLabel.LISTING_PAGE,
                            AnalyticsLabel.BULLETIN,
                            AnalyticsLabel.CATEGORY_PREMATCH,
                            fragment.bulletinViewModel.filterManager,
                            AnalyticsLabel.CATEGORY_BV,
                        ),
                        AnalyticsLabel.EVENT_TOGGLE,
                        AnalyticsLabel.LIVE_MATCH,
                    )
                }
            }
            20 -> {
                // Single-match toggle analytics. For long term, CATEGORY_LONG_TERM replaces the
                // filterManager and CATEGORY_BV entries in the label list.
                if (fragment.bulletinViewModel.emptyState.value == true) {
                    if (fragment.currentEventTypeId != BulletinEventType.long_term.eventTypeId) {
                        AnalyticsEvents.sendCustomEvent(
                            fragment.requireContext(),
                            arrayListOf(
                                AnalyticsLabel.LISTING_PAGE,
                                AnalyticsLabel.BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                fragment.bulletinViewModel.filterManager,
                                AnalyticsLabel.CATEGORY_BV,
                            ),
                            AnalyticsLabel.EVENT_TOGGLE,
                            AnalyticsLabel.LABEL_SINGLE_MATCH,
                        )
                    } else {
                        AnalyticsEvents.sendCustomEvent(
                            fragment.requireContext(),
                            arrayListOf(
                                AnalyticsLabel.LISTING_PAGE,
                                AnalyticsLabel.BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                AnalyticsLabel.CATEGORY_LONG_TERM,
                            ),
                            AnalyticsLabel.EVENT_TOGGLE,
                            AnalyticsLabel.LABEL_SINGLE_MATCH,
                        )
                    }
                }
            }
            21 -> {
                if (fragment.bulletinViewModel.emptyState.value == true) {
                    AnalyticsEvents.sendCustomEvent(
                        fragment.requireContext(),
                        arrayListOf(
                            AnalyticsLabel.LISTING_PAGE,
                            AnalyticsLabel.BULLETIN,
                            AnalyticsLabel.CATEGORY_PREMATCH,
                            fragment.bulletinViewModel.filterManager,
                            AnalyticsLabel.CATEGORY_BV,
                        ),
                        AnalyticsLabel.EVENT_TOGGLE,
                        AnalyticsLabel.LABEL_LIVE_STREAM,
                    )
                }
            }
            else -> {
                // Playing rates toggle analytics for every caseIndex without its own branch, split
                // between long term and the other types in the same way as branch 20.
                if (fragment.bulletinViewModel.emptyState.value == true) {
                    if (fragment.currentEventTypeId != BulletinEventType.long_term.eventTypeId) {
                        AnalyticsEvents.sendCustomEvent(
                            fragment.requireContext(),
                            arrayListOf(
                                AnalyticsLabel.LISTING_PAGE,
                                AnalyticsLabel.BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                fragment.bulletinViewModel.filterManager,
                                AnalyticsLabel.CATEGORY_BV,
                            ),
                            AnalyticsLabel.EVENT_TOGGLE,
                            AnalyticsLabel.LABEL_PLAYING_RATES,
                        )
                    } else {
                        AnalyticsEvents.sendCustomEvent(
                            fragment.requireContext(),
                            arrayListOf(
                                AnalyticsLabel.LISTING_PAGE,
                                AnalyticsLabel.BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                AnalyticsLabel.CATEGORY_LONG_TERM,
                            ),
                            AnalyticsLabel.EVENT_TOGGLE,
                            AnalyticsLabel.LABEL_PLAYING_RATES,
                        )
                    }
                }
            }
        }
    }

}
