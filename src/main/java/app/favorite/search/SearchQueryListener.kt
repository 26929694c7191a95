package app.favorite.search

import livescore.LiveResultFilter
import animation.Presenter
import livescore.filters.LiveScoreViewModel

class SearchQueryListener(val viewModel: LiveScoreViewModel) : Presenter {

    var filter: LiveResultFilter? = null
    var filterTwo: LiveResultFilter? = null
    var filterThree: LiveResultFilter? = null
    var filterFour: LiveResultFilter? = null
    var filterFive: LiveResultFilter? = null

    /** The live results screen's names: the favourites slot, the typed query and the branch. */
    var favoriteFilter: LiveResultFilter? by this::filter
    var searchQuery: String? = null
    var branchFilter: String? = null

    override fun onSearchQueryChanged(query: String) {
        searchQuery = query
        viewModel.setSearchQuery(query)
    }

    /**
     * Clearing passes null to setSearchQuery, not an empty string, so a cleared search differs
     * from an empty query.
     */
    override fun onSearchCleared() {
        searchQuery = null
        viewModel.setSearchQuery(null)
    }

    fun onQueryChanged(query: String) = onSearchQueryChanged(query)

    fun onQueryCleared() = onSearchCleared()

    /** Called when the search bar empties its field. */
    fun searchQueryResetTrigger() = onSearchCleared()
}

/** The search bar listener under the name the live results screen gives it. */
typealias SearchBarStateListener = SearchQueryListener
