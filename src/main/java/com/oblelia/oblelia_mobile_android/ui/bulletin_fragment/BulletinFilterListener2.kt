/*
 * Handles the bulletin search bar's callbacks: filter toggle buttons, search text and opening or
 * closing the filter panel. Each toggle method keeps three things in step on the shared
 * PreEventBulletinViewModel: an id in subFilterList, a CategoryFilter in filterSelection, and the
 * list handed back through setFilterList. It then updates the pressed button's state. Search text
 * goes straight to setSearchText, while search clicks and panel open/close send analytics events
 * whose category path depends on isLiveMode and the current event type id. Panel open/close also
 * record the new state and report it through onFilterChanged.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.analytics.AnalyticsEvents
import android.content.Context
import app.bulletin5.BulletinViewModel
import app.bulletin5.PreEventBulletinViewModel
import app.bulletin5.MatchFilter
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.BulletinButtonWithState
import app.widgets.ButtonState
import filter.CategoryFilter
import filter.FilterType
import searchbar.BulletinFilterCallback

/**
 * eventsViewModel is only read, for analytics labels and the live event type id, while viewModel
 * receives every filter and search change.
 */
internal class BulletinFilterListener2(
    private val context: Context,
    private val isLiveMode: Boolean,
    private val eventsViewModel: BulletinViewModel,
    private val viewModel: PreEventBulletinViewModel,
    private val onFilterChanged: (Boolean) -> Unit
) : BulletinFilterCallback {
    /**
     * Each field is set to a new CategoryFilter at the start of its toggle method and set back to
     * null at the end of a Passive call.
     */
    var singleMatchFilter: CategoryFilter? = null
    var favouriteFilter: CategoryFilter? = null
    var streamLiveFilter: CategoryFilter? = null
    var liveEventFilter: CategoryFilter? = null
    var playingPercentageFilter: CategoryFilter? = null
    var tournamentFilter: CategoryFilter? = null
    var authorFilter: CategoryFilter? = null
    /**
     * Starts as true before any callback; onFilterOpened and onFilterClosed overwrite it and pass
     * the new value to onFilterChanged.
     */
    private var isFilterOpen = true

    /**
     * With Active, adds the live-event id and filter and moves the button to Passive. With
     * Passive, removes them and moves the button back to Active only when
     * filterManager.hasEventFilter() returns false. Any other state changes nothing beyond the
     * posted flag and the new filter object.
     */
    override fun toggleLiveEvent(state: ButtonState, button: BulletinButtonWithState) {
        viewModel.errorState.postValue(true)
        liveEventFilter = CategoryFilter(3)
        when (state) {
            ButtonState.Active -> {
                viewModel.subFilterList.add(MatchFilter.LiveEvent.id) // live events
                viewModel.filterSelection.add(liveEventFilter!!)
                // filterSelection is passed back through setFilterList after every add or remove.
                viewModel.setFilterList(viewModel.filterSelection)
                button.setState(ButtonState.Passive)
            }

            ButtonState.Passive -> {
                if (liveEventFilter == null)
                    return
                viewModel.subFilterList.remove(MatchFilter.LiveEvent.id)
                // The entry is found by FilterType.Live, not by the liveEventFilter field, and
                // only the first match is removed.
                viewModel.filterSelection.remove(viewModel.filterSelection.find { it.type == FilterType.Live })
                viewModel.setFilterList(viewModel.filterSelection)
                if (!viewModel.filterManager.hasEventFilter())
                    button.setState(ButtonState.Active)
                liveEventFilter = null
            }

            else -> Unit
        }
    }

    /**
     * Same add/remove pattern as toggleLiveEvent for the favourite id and FilterType.Favourite,
     * starting by posting true to loadingState. The button may be null, and then only the lists
     * change.
     */
    override fun toggleFavourite(state: ButtonState, button: BulletinButtonWithState?) {
        viewModel.loadingState.postValue(true)
        favouriteFilter = CategoryFilter(2)
        when (state) {
            ButtonState.Active -> {
                viewModel.subFilterList.add(MatchFilter.Favorite.id)
                viewModel.filterSelection.add(favouriteFilter!!)
                viewModel.setFilterList(viewModel.filterSelection)
                button?.setState(ButtonState.Passive)
            }

            ButtonState.Passive -> {
                if (favouriteFilter == null)
                    return
                viewModel.subFilterList.remove(MatchFilter.Favorite.id)
                viewModel.filterSelection.remove(viewModel.filterSelection.find { it.type == FilterType.Favourite })
                viewModel.setFilterList(viewModel.filterSelection)
                if (!viewModel.filterManager.hasEventFilter())
                    button?.setState(ButtonState.Active)
                favouriteFilter = null
            }

            else -> Unit
        }
    }

    /**
     * Same pattern for the author filter, starting by posting true to eventSelection; the add goes
     * through let on the field assigned just above.
     */
    override fun toggleAuthor(state: ButtonState, button: BulletinButtonWithState) {
        viewModel.eventSelection.postValue(true)
        authorFilter = CategoryFilter(0)
        when (state) {
            ButtonState.Active -> {
                viewModel.subFilterList.add(MatchFilter.Author.id)
                authorFilter?.let { viewModel.filterSelection.add(it) }
                viewModel.setFilterList(viewModel.filterSelection)
                button.setState(ButtonState.Passive)
            }

            ButtonState.Passive -> {
                if (authorFilter == null)
                    return
                viewModel.subFilterList.remove(MatchFilter.Author.id)
                viewModel.filterSelection.remove(viewModel.filterSelection.find { it.type == FilterType.Author })
                viewModel.setFilterList(viewModel.filterSelection)
                if (!viewModel.filterManager.hasEventFilter())
                    button.setState(ButtonState.Active)
                authorFilter = null
            }

            else -> Unit
        }
    }

    /**
     * Same pattern for the single-match filter, starting by posting true to leagueSelection; the
     * button may be null.
     */
    override fun toggleSingleMatch(state: ButtonState, button: BulletinButtonWithState?) {
        viewModel.leagueSelection.postValue(true)
        singleMatchFilter = CategoryFilter(6)
        when (state) {
            ButtonState.Active -> {
                viewModel.subFilterList.add(MatchFilter.SingleMatch.id)
                viewModel.filterSelection.add(singleMatchFilter!!)
                viewModel.setFilterList(viewModel.filterSelection)
                button?.setState(ButtonState.Passive)
            }

            ButtonState.Passive -> {
                if (singleMatchFilter == null)
                    return
                viewModel.subFilterList.remove(MatchFilter.SingleMatch.id)
                viewModel.filterSelection.remove(viewModel.filterSelection.find { it.type == FilterType.SingleMatch })
                viewModel.setFilterList(viewModel.filterSelection)
                if (!viewModel.filterManager.hasEventFilter())
                    button?.setState(ButtonState.Active)
                singleMatchFilter = null
            }

            else -> Unit
        }
    }

    /**
     * Same pattern for the tournament filter; unlike the other toggles it posts no LiveData flag
     * before changing the lists.
     */
    override fun toggleTournament(state: ButtonState, button: BulletinButtonWithState) {
        tournamentFilter = CategoryFilter(7)
        when (state) {
            ButtonState.Active -> {
                viewModel.subFilterList.add(MatchFilter.Tournament.id) // tournament
                viewModel.filterSelection.add(tournamentFilter!!)
                viewModel.setFilterList(viewModel.filterSelection)
                button.setState(ButtonState.Passive)
            }

            ButtonState.Passive -> {
                if (tournamentFilter == null)
                    return
                viewModel.subFilterList.remove(MatchFilter.Tournament.id) // tournament
                viewModel.filterSelection.remove(viewModel.filterSelection.find { it.type == FilterType.Tournament })
                viewModel.setFilterList(viewModel.filterSelection)
                if (!viewModel.filterManager.hasEventFilter())
                    button.setState(ButtonState.Active)
                tournamentFilter = null
            }

            else -> Unit
        }
    }

    /**
     * Same pattern for the stream filter, starting by posting true to groupSelection. Removal
     * matches FilterType.LiveStream, not Live, so an entry added by toggleLiveEvent stays in
     * place.
     */
    override fun toggleStreamLive(state: ButtonState, button: BulletinButtonWithState?) {
        viewModel.groupSelection.postValue(true)
        streamLiveFilter = CategoryFilter(4)
        when (state) {
            ButtonState.Active -> {
                viewModel.subFilterList.add(MatchFilter.StreamLive.id)
                viewModel.filterSelection.add(streamLiveFilter!!)
                viewModel.setFilterList(viewModel.filterSelection)
                button?.setState(ButtonState.Passive)
            }

            ButtonState.Passive -> {
                if (streamLiveFilter == null)
                    return
                viewModel.subFilterList.remove(MatchFilter.StreamLive.id)
                viewModel.filterSelection.remove(viewModel.filterSelection.find { it.type == FilterType.LiveStream })
                viewModel.setFilterList(viewModel.filterSelection)
                if (!viewModel.filterManager.hasEventFilter())
                    button?.setState(ButtonState.Active)
                streamLiveFilter = null
            }

            else -> Unit
        }
    }

    /**
     * Same pattern, starting by posting true to lastUpdated, and it also sets isLoadingLeagues to
     * true when the filter is added and to false when it is removed.
     */
    override fun togglePlayingPercentage(state: ButtonState, button: BulletinButtonWithState) {
        viewModel.lastUpdated.postValue(true)
        playingPercentageFilter = CategoryFilter(5)
        when (state) {
            ButtonState.Active -> {
                viewModel.subFilterList.add(MatchFilter.PlayingPercentage.id)
                viewModel.filterSelection.add(playingPercentageFilter!!)
                viewModel.setFilterList(viewModel.filterSelection)
                playingPercentageFilter?.let {
                    viewModel.isLoadingLeagues.value = true
                } ?: playingPercentageFilter?.let {
                    viewModel.selectedGroup.value =
                        viewModel.filterManager.add(it).build()
                }
                button.setState(ButtonState.Passive)
            }

            ButtonState.Passive -> {
                if (playingPercentageFilter == null)
                    return
                viewModel.subFilterList.remove(MatchFilter.PlayingPercentage.id)
                viewModel.filterSelection.remove(viewModel.filterSelection.find { it.type == FilterType.PlayingPercentage })
                viewModel.setFilterList(viewModel.filterSelection)
                // Reset before the button check, so the flag is false even when the button stays
                // Passive.
                viewModel.isLoadingLeagues.value = false
                if (!viewModel.filterManager.hasEventFilter())
                    button.setState(ButtonState.Active)
                playingPercentageFilter = null
            }

            else -> Unit
        }
    }

    /**
     * Clearing passes null to setSearchText rather than an empty string.
     */
    override fun clearSearch() {
        viewModel.setSearchText(null)
    }

    /**
     * Every text change is forwarded unchanged, with no trimming or delay here.
     */
    override fun onSearchQueryChanged(searchQuery: String) {
        viewModel.setSearchText(searchQuery)
    }

    /**
     * Picks one of four analytics category paths. The long-term check comes first, so a long-term
     * event type gives the same LISTING_PAGE, BULLETIN, PREMATCH, LONG_TERM path whether
     * isLiveMode is true or false. Any other type id gives the current category label plus
     * CATEGORY_BV when isLiveMode is true and CATEGORY_LV when it is false.
     */
    override fun onSearchClicked() {
        when {
            isLiveMode && eventsViewModel.eventTypeIdLive.value == BulletinEventType.long_term.eventTypeId ->
                AnalyticsEvents.sendCustomEvent(
                    context,
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_BULLETIN,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        AnalyticsLabel.CATEGORY_LONG_TERM
                    ),
                    AnalyticsLabel.EVENT_CLICKED_SEARCH,
                    AnalyticsLabel.LABEL_EMPTY
                )

            // Reached only when the live event type id is not long-term.
            isLiveMode ->
                AnalyticsEvents.sendCustomEvent(
                    context,
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_BULLETIN,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        eventsViewModel.currentCategoryLabel(),
                        AnalyticsLabel.CATEGORY_BV
                    ),
                    AnalyticsLabel.EVENT_CLICKED_SEARCH,
                    AnalyticsLabel.LABEL_EMPTY
                )

            // Reached only when isLiveMode is false.
            eventsViewModel.eventTypeIdLive.value == BulletinEventType.long_term.eventTypeId ->
                AnalyticsEvents.sendCustomEvent(
                    context,
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_BULLETIN,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        AnalyticsLabel.CATEGORY_LONG_TERM
                    ),
                    AnalyticsLabel.EVENT_CLICKED_SEARCH,
                    AnalyticsLabel.LABEL_EMPTY
                )

            else ->
                AnalyticsEvents.sendCustomEvent(
                    context,
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_BULLETIN,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        eventsViewModel.currentCategoryLabel(),
                        AnalyticsLabel.CATEGORY_LV
                    ),
                    AnalyticsLabel.EVENT_CLICKED_SEARCH,
                    AnalyticsLabel.LABEL_EMPTY
                )
        }
    }

    /**
     * The flag is set before the analytics call and onFilterChanged runs last, so the callback
     * receives true. The event sent is EVENT_LEAGUE_DATE_OPENED under the BV category path.
     */
    override fun onFilterOpened(state: ButtonState) {
        isFilterOpen = true
        AnalyticsEvents.sendCustomEvent(
            context,
            arrayListOf(
                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                AnalyticsLabel.CATEGORY_BULLETIN,
                AnalyticsLabel.CATEGORY_PREMATCH,
                eventsViewModel.currentCategoryLabel(),
                AnalyticsLabel.CATEGORY_BV
            ),
            AnalyticsLabel.EVENT_LEAGUE_DATE_OPENED,
            AnalyticsLabel.LABEL_EMPTY
        )
        onFilterChanged(isFilterOpen)
    }

    /**
     * Mirrors onFilterOpened with false. The event sent is EVENT_FILTER_OPENED, still under the BV
     * category path whatever isLiveMode is.
     */
    override fun onFilterClosed(state: ButtonState) {
        isFilterOpen = false
        AnalyticsEvents.sendCustomEvent(
            context,
            arrayListOf(
                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                AnalyticsLabel.CATEGORY_BULLETIN,
                AnalyticsLabel.CATEGORY_PREMATCH,
                eventsViewModel.currentCategoryLabel(),
                AnalyticsLabel.CATEGORY_BV
            ),
            AnalyticsLabel.EVENT_FILTER_OPENED,
            AnalyticsLabel.LABEL_EMPTY
        )
        onFilterChanged(isFilterOpen)
    }
}
