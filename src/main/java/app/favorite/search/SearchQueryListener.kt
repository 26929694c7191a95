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

    override fun onSearchQueryChanged(query: String) {
        viewModel.setSearchQuery(query)
    }

    /**
     * Clearing passes null to setSearchQuery, not an empty string, so a cleared search differs
     * from an empty query.
     */
    override fun onSearchCleared() {
        viewModel.setSearchQuery(null)
    }
}
