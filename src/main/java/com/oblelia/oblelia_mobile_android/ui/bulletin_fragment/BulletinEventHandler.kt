/*
 * Routes the bulletin screen's observer callbacks through one Function1 whose branch is picked by
 * the constructor index. Each branch casts the untyped argument to the type its index expects,
 * then pushes the result into the fragment's view models, adapter and search bar. Indices 0 and 1
 * mirror each other for adding and removing a favourite. Indices 2 and 7 react to bulletin
 * responses, 3 to 5 copy odd selection state into adapter rows, 6 opens the filter sheet, 8 sets
 * the adapter's odds flag, and any other index stores a favourite list. A payload of the wrong
 * class throws at the cast, and every path that completes returns Unit.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.view.View
import base.FragmentCompanion
import app.binding.SearchListBinding
import app.bulletin5.MatchFilter
import app.prefs.PreferencesStore
import app.widgets.ButtonState
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.SelectedOdd
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteList
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/**
 * The index is fixed at construction and selects the same branch on every call. The fragment's
 * view models, binding and adapter must already exist, because the branches read them without null
 * checks.
 */
class BulletinEventHandler(val fragment: BulletinFragment3, val index:Int): Function1<Any?, Any> {
    override fun invoke(position: Any?): Any {
        when (index){
            0->{
                // The type argument is unchecked, and a null position throws here, before the data
                // check runs.
                val favoriteModel = position as Resource<FavoriteModel>

                // Nothing changes when the resource has no data, whatever its status.
                if (favoriteModel.data == null) return Unit
                when (favoriteModel.status) {
                    Status.SUCCESS -> {
                        val eventId = favoriteModel.data.eventId
                        fragment.bulletinViewModel.updateFavourite(eventId, true)
                        val filterViewModel = fragment.filterViewModel
                        // The event ids are copied from the latest favourite list into a new
                        // mutable set, or an empty one when there is no list, so toggleFavorite
                        // does not get the LiveData's own collection.
                        val favouriteSet = (fragment.bulletinViewModel.favouriteListLiveData.value
                            ?.eventIdList
                            ?.toMutableSet() ?: mutableSetOf())
                        // Shadows the resource with its non-null data, so the model is read
                        // directly from here on.
                        val favoriteModel = favoriteModel.data
                        filterViewModel.toggleFavorite(favouriteSet, favoriteModel.eventId, true)
                        // The response is read only when the mediator value is a Resource. Any
                        // other value, or null, leaves response null and skips the search-bar
                        // step.
                        val response =
                            when (val value = filterViewModel.resultMediator.value as? Resource<*>) {
                                is Resource<*> -> value.data as? BulletinResponse
                                else -> null
                            }
                        // The search bar shows only when no listed event is a favourite. For
                        // example, events [fav=false, fav=true] hide the bar and add the Favorite
                        // filter.
                        response?.events?.let { events ->
                            (fragment.binding as SearchListBinding).searchBar.setVisible(!events.any { it.isFavorite })
                            val hasFavorite = events.any { it.isFavorite }
                            if (hasFavorite) fragment.filterViewModel.addFavoriteFilter(
                                MatchFilter.Favorite.id
                            )
                        }
                    }

                    // Error and loading results for the add request change nothing.
                    Status.ERROR -> {}
                    Status.LOADING -> {}
                }
            }
            1->{
                val favoriteModel = position as Resource<FavoriteModel>

                if (favoriteModel.data == null) return Unit
                when (favoriteModel.status) {
                    Status.SUCCESS -> {
                        val eventId = favoriteModel.data.eventId
                        // Mirror of index 0, with false in place of true, so the event leaves the
                        // favourites.
                        fragment.bulletinViewModel.updateFavourite(eventId, false)
                        val filterViewModel = fragment.filterViewModel
                        val favouriteSet = fragment.bulletinViewModel.favouriteListLiveData.value
                            ?.eventIdList
                            ?.toMutableSet() ?: mutableSetOf()

                        val favoriteModel = favoriteModel.data
                        filterViewModel.toggleFavorite(favouriteSet, favoriteModel.eventId, false)

                        // Unlike index 0, the mediator value is not type-checked here. Data that
                        // is not a BulletinResponse gives a null response.
                        val response = filterViewModel.resultMediator.value
                            ?.data as? BulletinResponse
                        // True when no event is a favourite, and also when there is no response or
                        // no event list. For example, a null response counts as no favourites
                        // left.
                        val noFavoritesLeft = response?.events?.let { events ->
                            !events.any { it.isFavorite }
                        } ?: true
                        val rightContent = (fragment.binding as SearchListBinding)
                            .searchBar.binding.contentLayout

                        // While the right-hand content is active, the row is dropped from the
                        // adapter at once and the decorations are refreshed. Removing the last
                        // favourite also clicks that content, which runs its click listener.
                        // Otherwise only the search bar's visibility is updated.
                        if (rightContent.state == ButtonState.Active) {
                            fragment.bulletinAdapter
                                .removeEvent(favoriteModel.eventId)
                            fragment.itemDecoration.refresh()

                            if (noFavoritesLeft) {
                                rightContent.performClick()
                            }
                        } else {
                            (fragment.binding as SearchListBinding).searchBar.setVisible(noFavoritesLeft)
                        }

                        // Once no favourite is left, the Favorite filter category is removed,
                        // whichever branch ran above.
                        if (noFavoritesLeft) {
                            val filterViewModel1 = fragment.filterViewModel
                            filterViewModel1.removeFilterCategoryByFilterId(
                                MatchFilter.Favorite.id
                            )
                        }
                    }

                    Status.ERROR -> {}
                    Status.LOADING -> {}
                }
            }
            2->{
                // The cast here is to a nullable type, so a null payload ends the call instead of
                // throwing.
                val resource = position as Resource<BulletinResponse>? ?: return Unit
                when (resource.status){
                    Status.SUCCESS-> {
                        if (null == resource.data) return Unit
                        fragment.updateBottomOffset()
                        // A result that is empty from REST picks the fallback message and sets
                        // showsMainScreen to true. Any other success uses the default no-data
                        // message and sets it to false.
                        val emptyState = if (resource.data.emptyFromRest)
                            R.string.fallback_player_key_message
                        else
                            R.string.default_no_data
                        FragmentCompanion.setEmptyState(BulletinFragment3, emptyState, 0x17)
                        fragment.showsMainScreen = (resource.data.emptyFromRest)
                        (fragment.binding as SearchListBinding).refreshLayout.visibility =
                            View.VISIBLE
                        // Clears the blocked flag that the error branch sets.
                        fragment.blocked = false
                        fragment.hideLoading()
                        (fragment.binding as SearchListBinding).searchBar.setVisible(!(resource.data.events?.any { it.isFavorite } ?: true))
                        // Skipped while an event detail screen is current. After the view was
                        // recreated, only the flag is cleared and the decorations are refreshed.
                        // Otherwise the market filter is applied again.
                        if (fragment.mainActivity.getFragmentNavigator().getCurrentFragment() !is EventDetailFragment) {

                            if (fragment.viewDestroyed) {
                                fragment.viewDestroyed = false
                                fragment.itemDecoration.refresh()
                            } else {
                                fragment.applyMarketFilter()
                            }
                        }

                        // Filters are built only on the first successful load. Clearing
                        // initialLoad afterwards means later successes skip this step.
                        if (fragment.initialLoad) fragment.filterViewModel.buildFilters(false)

                        fragment.initialLoad = false
                    }
                    Status.ERROR->{
                        // An error blocks the screen, shows the fallback placeholder and hides the
                        // list until a later success reverses this. The message, when present, is
                        // passed to loadDataInBackground.
                        fragment.blocked = true
                        fragment.bulletinAdapter.setEmptyPlaceholder(
                            true, BulletinFragment3.fallbackMessageStyle
                        )
                        (fragment.binding as SearchListBinding)
                                .refreshLayout.visibility = View.GONE
                        fragment.hideLoading()
                        if (null != resource.message) fragment.loadDataInBackground(resource.message)
                    }
                    Status.LOADING->{
                        fragment.showLoading()
                    }
                }
            }
            3->{
                // A null list ends the call. Events removed from the pre-match list are skipped.
                val payloadEvents = position as List<RemovedEventFromJalveDor>? ?: return Unit
                if (payloadEvents.isNotEmpty()) {
                    for (event in payloadEvents) {
                        if (event.onRemovedByView != RemovedByView.PreMatchList) {
                            // The match is null when the event is no longer among the selected
                            // events, and that null is still passed on to the adapter.
                            val latestSelectedEvent = fragment.searchViewModel.selectedEvents.value?.find { selEvent ->
                                selEvent.eventId == event.eventId
                            }

                            // This local index shadows the constructor's index inside the loop. A
                            // value of -1 means the event is not in the list.
                            val index = fragment.indexOfEventId(event.eventId)
                            if (-1 != index) {
                                fragment.bulletinAdapter.updateEventFromJalveDor(
                                    index, latestSelectedEvent
                                )
                            }
                        }
                    }
                }
            }
            4->{
                // The row for the odd's event is recomputed from all currently selected events.
                // When updateSelectedState returns null, the row is left as it was.
                val selectedOdd = position as SelectedOdd? ?: return Unit

                val index = fragment.indexOfEventId(selectedOdd.eventId)

                if (-1 != index) {
                    val updatedEvent = AppUtils.updateSelectedState(
                        fragment.searchViewModel.selectedEvents.value,
                        fragment.bulletinAdapter.items[index]
                    )
                    updatedEvent?.let {
                        val adapter = fragment.bulletinAdapter
                        // Writes the row in place and redraws the whole list, then sets
                        // bulletinResource's value to null.
                        adapter.items[index] = it
                        adapter.notifyDataSetChanged()
                        fragment.bulletinViewModel.bulletinResource.value = null
                    }
                }

            }
            5->{
                // Unchecked cast of a non-null list. The whole payload list serves as the
                // selection state for each matching row, and the list is redrawn once per updated
                // row.
                for (item in position as List<JalveDorEvent>) {
                    if (item.currentView != RemovedByView.PreMatchList) {
                        val itemIndex = fragment.indexOfEventId(item.eventId)
                        if (itemIndex != -1) {
                            val updatedItem = AppUtils.updateSelectedState(
                                position, fragment.bulletinAdapter.items[itemIndex]
                            )
                            updatedItem?.let {
                                val adapter = fragment.bulletinAdapter
                                adapter.items[itemIndex] = it
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            6->{
                // Opens a new filter bottom sheet with an empty list, the current selection and
                // the sub-filters. The boolean payload is the last argument, and a null payload
                // throws at the cast.
                val handler = BulletinFragmentFactory.newInstance(
                    ArrayList(),
                    fragment.selectedItems,
                    fragment.filterViewModel.subFilterList,
                    position as Boolean
                )

                handler.show(fragment.childFragmentManager, null)
                // Registers the fragment for the sheet's filter clicks after the sheet is shown.
                handler.setBottomSheetFilterClick(fragment)
            }
            7->{
                val resource = position as Resource<BulletinResponse>? ?: return Unit
                // Acts only on a success with data. Beyond that check the payload is unused: the
                // filter view model gets fragment.latestResource instead.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    fragment.hideLoading()
                    fragment.setupMarketSpinner()
                    val filterViewModel = fragment.filterViewModel
                    val resource = fragment.latestResource
                    filterViewModel.currentResource = resource
                    filterViewModel.eventTypeId.value = -5
                }
            }
            8->{
                val value = position as Boolean?
                val responseResource = fragment.filterViewModel.resultMediator.value
                // The flag is applied only once the filter result holds data. At that point a null
                // payload throws at the non-null assertion.
                if (responseResource?.data != null) {
                    val adapter = fragment.bulletinAdapter
                    adapter.oddsChanged = value!!
                    adapter.notifyDataSetChanged()
                }
            }
            else->{
                // Covers every index other than 0 to 8. The player key is saved only when it is
                // not blank.
                val response = position as FavouriteList? ?: return Unit
                if (!response.playerKey.isBlank()) {
                    (fragment.sharedPref as PreferencesStore).setPlayerKey(response.playerKey)
                }
                val filterViewModel = fragment.filterViewModel
                // Replaces favoriteIds with a fresh set, so duplicates collapse. For example, ids
                // [3, 3, 5] become {3, 5}.
                filterViewModel.favoriteIds.value =
                    response.eventIdList.toList().toMutableSet()
            }
        }
        return Unit
    }
}
