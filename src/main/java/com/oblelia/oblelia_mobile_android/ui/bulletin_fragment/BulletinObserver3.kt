/*
 * Reacts to values sent to the fragment's observers, with kind picking the branch and the untyped
 * value cast to the type that branch expects. The branches read and write shared state on the
 * LiveBulletinFragment: its adapter, the empty-state view binding.f, the favourite button in
 * binding.b, and the favourites held by the view models. Kinds 4 and 5 mirror each other for a
 * favourite being added or removed, and both act only on SUCCESS with data. The default branch
 * handles the main events resource. On the first success it starts observing marketList and then
 * rebuilds the adapter items. On error it hands off to the background load, and while loading it
 * controls the spinner.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import androidx.lifecycle.lifecycleScope
import app.prefs.PreferencesStore
import app.widgets.ButtonState
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteList
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Handles one of the fragment's observed values; [kind] selects which. */
class BulletinObserver3(
    val fragment: LiveBulletinFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The emitted Int is only cast and never read. If any upcoming item reports hasStarted
            // and its id is not -1, requestMoreEvents runs in the fragment's lifecycle scope.
            0 -> {
                value as Int
                if (fragment.adapter.upcomingItems.any { com.google.common.util.concurrent.CommonHelpers.hasStarted(it) && it.id != -1 }) {
                    fragment.lifecycleScope.launch { requestMoreEvents(fragment) }
                }
            }
            1 -> {
                val isEmpty = value as Boolean
                // Visibility is set inside a launched coroutine, and any exception thrown while
                // setting it is caught and dropped.
                fragment.lifecycleScope.launch {
                    try {
                        fragment.binding.f.visibility =
                            if (isEmpty) android.view.View.VISIBLE
                            else android.view.View.GONE
                    } catch (_: Exception) { }
                }
            }
            2 -> {
                val options = value as List<EventTypeOption>
                fragment.lifecycleScope.launch {
                    val adapter = fragment.adapter
                    // Options are set on the adapter before getTypeFilterUcEvents is read. Both
                    // paths select index 0 in groupEventTypeAdapter, and the loading spinner is
                    // hidden afterwards.
                    adapter.setEventTypeOptions(options)
                    val events = adapter.getTypeFilterUcEvents()
                    if (events.isNotEmpty()) {
                        // Only when that list is non-empty does the adapter get an initial type
                        // filter, built from the first element of each pair.
                        adapter.setInitialTypeFilter(events.map { it.first })
                        fragment.groupEventTypeAdapter.updateSelectedItems(setOf(0))
                    } else {
                        fragment.groupEventTypeAdapter.updateSelectedItems(setOf(0))
                    }
                    fragment.hideLoadingSpinner()
                }
            }
            3 -> {
                // A null list is ignored. A non-blank playerKey is saved through sharedPref cast
                // to PreferencesStore, and the event ids are copied into favoriteUpdate, paired
                // with false.
                val favourites = value as FavouriteList?
                if (favourites != null) {
                    if (!favourites.playerKey.isBlank()) {
                        (fragment.sharedPref as PreferencesStore).setPlayerKey(favourites.playerKey)
                    }
                    fragment.bulletinViewModel.favoriteUpdate.value =
                        Pair(favourites.eventIdList.toList(), false)
                }
            }
            // A favourite was added. With null data nothing happens, and only SUCCESS acts. The
            // event is marked as a favourite, its row is refreshed by its id converted to Int, and
            // the view model receives a copy of the current favourite ids, or an empty list when
            // there are none.
            4 -> {
                val resource = value as Resource<*>
                resource.data?.let {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val itemId = (resource.data as FavoriteModel).eventId
                            fragment.favoritesViewModel.setFavorite(itemId, true)
                            fragment.adapter.refreshItemById((resource.data as FavoriteModel).eventId.toInt())

                            val worker = fragment.bulletinViewModel
                            val favoriteList = fragment.favoritesViewModel.favouriteList.value?.eventIdList?.let {
                                it.toList()
                            } ?: emptyList()
                            worker.setFavorites(favoriteList)

                            // The button state becomes true when the combined events exist and
                            // none of them is a favourite. If any link in this chain is null, the
                            // button is left unchanged.
                            worker.combinedEvents.value?.let { wrapper ->
                                wrapper.data?.let { bulletinResponse ->
                                    bulletinResponse.events?.let { events ->
                                        val isMissingFavorite = events.none { it.isFavorite }
                                        fragment.binding.b.updateButtonState(isMissingFavorite)
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {}
                        Status.LOADING -> {}
                    }
                }
            }
            // A favourite was removed. The steps match kind 4 with setFavorite false.
            5 -> {
                val resource = value as Resource<*>
                resource.data?.let {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val itemId = (resource.data as FavoriteModel).eventId
                            fragment.favoritesViewModel.setFavorite(itemId, false)
                            fragment.adapter.refreshItemById((resource.data as FavoriteModel).eventId.toInt())

                            val worker = fragment.bulletinViewModel
                            val favoriteList = fragment.favoritesViewModel.favouriteList.value?.eventIdList?.let {
                                it.toList()
                            } ?: emptyList()
                            worker.setFavorites(favoriteList)

                            val combined = worker.combinedEvents.value
                            // noFavorites is also true when the combined events, their data or
                            // their event list is null.
                            val noFavorites = combined?.data?.events?.none { it.isFavorite } ?: true

                            // When the inner button is Active, the removed event is taken out of
                            // the adapter and the geofences are refreshed. If no favourite is
                            // left, performClick runs the button's click handling. When the button
                            // is not Active, only the button state is updated.
                            if (fragment.binding.b.binding.b.state == ButtonState.Active) {
                                fragment.adapter.removeEvent((resource.data as FavoriteModel).eventId)
                                fragment.geofenceManager.refresh()

                                if (noFavorites) {
                                    fragment.binding.b.binding.b.performClick()
                                }
                            } else {
                                fragment.binding.b.updateButtonState(noFavorites)
                            }
                        }
                        Status.ERROR -> {}
                        Status.LOADING -> {}
                    }
                }
            }
            else -> {
                // A success with null data falls through every branch and does nothing.
                val res = value as Resource<*>
                fragment.run {
                    if (res.status == Status.SUCCESS && res.data != null) {
                        // The initialized flag lets the marketList observer register only once.
                        // The IO launch switches straight back to Main, where LiveData.observe has
                        // to be called.
                        if (!initialized) {
                            initialized = true
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                withContext(Dispatchers.Main) {
                                    bulletinViewModel.marketList.observe(viewLifecycleOwner, BulletinObserver4(this@BulletinObserver3.fragment))
                                }
                            }
                        }

                        // For example, three events all with isFavorite false give true.
                        binding.b.updateButtonState((res.data as BulletinResponse).events.none { it.isFavorite })
                        val composed = buildEventItems(res)

                        // Adapter items are replaced only when the market spinner has entries and
                        // the current fragment is not an EventDetailFragment. Otherwise the
                        // composed list is dropped.
                        if (marketSpinnerAdapter.count != 0 && !(mainActivity.getNavigationController().getCurrentFragment() is EventDetailFragment)) {
                            // pendingRefresh is read before the lock and cleared inside it. A
                            // pending refresh therefore adds one geofence refresh after the
                            // update.
                            val wasPending = pendingRefresh
                            val marketData = (res.data as BulletinResponse).marketData
                            synchronized(this) {
                                // Nothing is updated while filterGroup is null. The empty view
                                // follows composed only when stateCode is not -1.
                                filterGroup?.let { group ->
                                    if (bulletinViewModel.stateCode != -1) {
                                        binding.f.visibility = if (composed.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                                    }
                                    if (wasPending) {
                                        pendingRefresh = false
                                        adapter.updateEvents(composed, marketData, group, bottomSheetFilterClick)
                                        geofenceManager.refresh()
                                    } else {
                                        adapter.updateEvents(composed, marketData, group, bottomSheetFilterClick)
                                    }
                                }
                            }
                        }
                    } else if (res.status == Status.ERROR) {
                        // The message, if present, goes to loadDataInBackground. postValue lets
                        // the loading flag be set from any thread.
                        res.message?.let { loadDataInBackground(it) }
                        bulletinViewModel.loading.postValue(true)
                    } else if (res.status == Status.LOADING) {
                        // The spinner shows unless shouldSkipReload is set, and any exception is
                        // caught and dropped.
                        viewLifecycleOwner.lifecycleScope.c {
                            try {
                                val showSpinner = !fragment.shouldSkipReload
                                fragment.binding.swipeContainer.showSpinner(showSpinner)
                            } catch (_: Exception) { }
                        }
                    }
                }
            }
        }
    }
}
