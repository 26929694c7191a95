package searchbar

import app.widgets.ButtonState
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.BulletinButtonWithState

/**
 * What a bulletin search bar reports: its filter tags' toggles (the state passed is the button's
 * state before the tap: Active turns the filter on, Passive off), its search text and its menu.
 * The bars, and the screens' listeners, name these in three ways; each name hands on to the
 * matching one of the next vocabulary, so a listener receives a tap whichever name it overrides.
 */
interface BulletinFilterCallback {
    // The bars' names.
    fun onSingleEventStateChanged(state: ButtonState, anchor: BulletinButtonWithState?) = toggleSingleMatch(state, anchor)
    fun onFavouriteStateChanged(state: ButtonState, anchor: BulletinButtonWithState?) = toggleFavourite(state, anchor)
    fun onPrematchStateChanged(state: ButtonState) {}
    fun onPlaceStateChanged(state: ButtonState, anchor: BulletinButtonWithState) = toggleTournament(state, anchor)
    fun onLiveStreamStateChanged(state: ButtonState, anchor: BulletinButtonWithState?) = toggleStreamLive(state, anchor)
    fun onEventsStateChanged(state: ButtonState, anchor: BulletinButtonWithState) = togglePlayingPercentage(state, anchor)
    fun onPlaceholderStateChanged(state: ButtonState, anchor: BulletinButtonWithState) = toggleAuthor(state, anchor)
    fun onLiveStateChanged(state: ButtonState, buttonWithState: BulletinButtonWithState? = null) {
        if (buttonWithState != null) toggleLiveEvent(state, buttonWithState) else onFilterChanged(state, null)
    }
    fun onMenuStateChanged(state: ButtonState, anchor: BulletinButtonWithState?) = onFilterOpened(state)
    fun onSearchReset() = clearSearch()

    // The list screen's listener's names.
    fun toggleLiveEvent(state: ButtonState, button: BulletinButtonWithState) = onFilterChanged(state, button)
    fun toggleFavourite(state: ButtonState, button: BulletinButtonWithState?) = onEvtaVioListChanged(state, button)
    fun toggleAuthor(state: ButtonState, button: BulletinButtonWithState) = onFilterPanelChanged(state, button)
    fun toggleSingleMatch(state: ButtonState, button: BulletinButtonWithState?) = onTekMacFilterChanged(state, button)
    fun toggleTournament(state: ButtonState, button: BulletinButtonWithState) = onShowFilterChanged(state, button)
    fun toggleStreamLive(state: ButtonState, button: BulletinButtonWithState?) = onLiveTvChanged(state, button)
    fun togglePlayingPercentage(state: ButtonState, button: BulletinButtonWithState) = onHighlightedStateChanged(state)
    fun clearSearch() = onTextCleared()
    fun onSearchQueryChanged(searchQuery: String) = onTextChanged(searchQuery)
    fun onSearchClicked() {}
    fun onFilterOpened(state: ButtonState) = onFilterStateChanged(state)
    fun onFilterClosed(state: ButtonState) = onFilterStateChanged(state)

    // The other listener's names.
    fun onResetFilter() {}
    fun onTextChanged(query: String) {}
    fun onTextCleared() {}
    fun onFilterChanged(state: ButtonState, buttonWithState: BulletinButtonWithState?) {}
    fun onHighlightedStateChanged(state: ButtonState) {}
    fun onTekMacFilterChanged(state: ButtonState, buttonWithState: BulletinButtonWithState?) {}
    fun onEvtaVioListChanged(state: ButtonState, buttonWithState: BulletinButtonWithState?) {}
    fun onFilterPanelChanged(state: ButtonState, buttonWithState: BulletinButtonWithState?) {}
    fun onFilterStateChanged(state: ButtonState) {}
    fun onShowFilterChanged(state: ButtonState, buttonWithState: BulletinButtonWithState?) {}
    fun onLiveTvChanged(state: ButtonState, buttonWithState: BulletinButtonWithState?) {}
}
