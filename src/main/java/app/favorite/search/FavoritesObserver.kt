/*
 * Routes LiveData emissions for the live results fragment, with kind choosing what each value is
 * cast to and what it updates: favourite lists, favourite-update results, live results, scroll
 * resets, event lists, filter state or the filter button's login state. Every case returns Unit,
 * and a value of another type fails its cast.
 */
package app.favorite.search

import android.util.Pair
import app.widgets.ButtonState
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteList
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import livescore.filters.LiveScoreFiltersViewState
import livescore.filters.LiveScoreViewModel

class FavoritesObserver(private val fragment: LiveResultsFragment, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(resource: Any?): Any? {
        when (kind) {
            0 -> {
                val favouriteList: FavouriteList? = resource as FavouriteList?
                if (favouriteList != null) {
                    val viewModel: LiveScoreViewModel = fragment.viewModel
                    // A blank key is not written, so the stored player key stays as it was.
                    if (!favouriteList.getPlayerKey().isBlank()) {
                        viewModel.preferences.setPlayerKey(favouriteList.getPlayerKey())
                    }
                    // The id array is copied into a list and paired with false.
                    viewModel.favouriteIdsLiveData.value = Pair(favouriteList.getEventIdList().toList(), false)
                }
                return Unit
            }
            1 -> {
                val resource1: Resource<*> = resource as Resource<*>
                // Only a successful response with data acts; any other status, or null data,
                // changes nothing.
                if (resource1.data != null) {
                    if (resource1.status == Status.SUCCESS) {
                        val favoriteModel: FavoriteModel = resource1.data as FavoriteModel
                        fragment.favoritesViewModel.updateFavorite(favoriteModel.getEventId(), true)
                        val viewModel2: LiveScoreViewModel = fragment.viewModel
                        // After the event is marked, the ids are reread from the favourites list's
                        // current value, giving an empty list when no list has loaded yet.
                        val favouriteModel: FavouriteList? = fragment.favoritesViewModel.getFavoritesLiveData().value as FavouriteList?
                        val strings: List<String> = favouriteModel?.getEventIdList()?.toList() ?: emptyList()
                        viewModel2.updateFavoriteIds(strings)
                        val value = fragment.viewModel.filterLiveData.value as Resource<*>?
                        if (value != null) {
                            val data = value.data as List<LiveResult>?
                            if (data != null) {
                                val binding = fragment.binding
                                // true when no listed result is a favorite
                                val noFavorites = data.none { it.isFavorite }
                                // With two results flagged false and true, none() is false, so the
                                // header is told favourites are not empty; an empty result list
                                // gives true.
                                binding.header.setFavoritesEmpty(noFavorites)
                            }
                        }
                    } else {
                        resource1.status
                    }
                }
                return Unit
            }
            2 -> {
                fragment.observeLiveResults(resource as Resource<*>)
                return Unit
            }
            3 -> {
                // Any non-null value, true or false, resets statusLiveData to null and scrolls the
                // list to its first row; null does nothing.
                val aBoolean: Boolean? = resource as Boolean?
                if (aBoolean != null) {
                    fragment.viewModel.statusLiveData.value = null
                    fragment.binding.recyclerView.scrollToPosition(0)
                }
                return Unit
            }
            4 -> {
                fragment.observeEventList(resource as Resource<*>)
                return Unit
            }
            5 -> {
                fragment.renderFilterState(resource as LiveScoreFiltersViewState)
                return Unit
            }
            else -> {
                // For any kind not matched above, true sets the Unauthorized state; false sets
                // Authorized and then Active, so Active is the state left on the button.
                val aBoolean2 = resource as Boolean
                val headerBinding = fragment.binding.header.binding
                if (aBoolean2) {
                    val button = headerBinding.filterButton
                    button.state = button.stateFor(ButtonState.Unauthorized)
                } else {
                    val button = headerBinding.filterButton
                    button.state = button.stateFor(ButtonState.Authorized)
                    button.state = button.stateFor(ButtonState.Active)
                }
                return Unit
            }
        }
    }
}
