/*
 * Turns search-bar callbacks into calls on BulletinFilterViewModel: text edits set or clear the
 * search text, and three toggles each manage one category filter. Each toggle first logs an
 * analytics event. On NORMAL it creates a CategoryFilter, keeps it in that toggle's own field and
 * passes it to addFilter. On SELECTED it hands the kept filter to setFilter and forgets it. The
 * fields tie each SELECTED call to the filter this listener added. The remaining callbacks do
 * nothing.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.content.Context
import analytics.sendCustomEvent
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.BulletinButtonWithState
import components.ButtonState
import filter.CategoryFilter
import search.BulletinFilterCallback
import viewmodels.BulletinFilterViewModel

internal class BulletinFilterListener(
    private val context: Context,
    private val viewModel: BulletinFilterViewModel,
) : BulletinFilterCallback {

    /**
     * One slot per toggle; a slot is null while that toggle has no filter from this listener in
     * force.
     */
    private var tekMacFilter: CategoryFilter? = null
    private var liveFilter: CategoryFilter? = null
    private var favoritesFilter: CategoryFilter? = null

    /** The list page's listener: its context and its list view model. */
    constructor(fragment: BulletinListFragment) : this(fragment.requireContext(), fragment.eventListViewModel)

    /** Drops the filters this listener added (the page's filters were reset). */
    fun reset() {
        tekMacFilter = null
        liveFilter = null
        favoritesFilter = null
    }

    override fun onResetFilter() {}

    /**
     * Each change forwards the whole query, while onTextCleared passes null rather than an empty
     * query.
     */
    override fun onTextChanged(query: String) {
        viewModel.setSearchText(query)
    }

    override fun onFilterChanged(
        state: ButtonState,
        buttonWithState: BulletinButtonWithState?
    ) {
    }

    override fun onLiveStateChanged(
        state: ButtonState,
        buttonWithState: BulletinButtonWithState?
    ) {
    }

    override fun onHighlightedStateChanged(
        state: ButtonState
    ) {
    }

    override fun onTekMacFilterChanged(
        state: ButtonState,
        buttonWithState: BulletinButtonWithState?
    ) {
        // The event is logged on every call, before the state is checked, so states other than
        // NORMAL and SELECTED are logged too. All three toggles log the CATEGORY_LIVE path and
        // differ only in label.
        context.sendCustomEvent(
            arrayListOf(
                AnalyticsLabel.LISTING_PAGE,
                AnalyticsLabel.BULLETIN,
                AnalyticsLabel.CATEGORY_LIVE
            ),
            action = AnalyticsLabel.EVENT_TOGGLE,
            label = AnalyticsLabel.LABEL_TEK_MAC
        )

        when (state) {
            ButtonState.NORMAL -> {
                tekMacFilter = CategoryFilter(6)
                viewModel.addFilter(tekMacFilter ?: return)
            }
            // If the slot is already null, for example after reset or when SELECTED comes without
            // a prior NORMAL, ?: return skips setFilter entirely.
            ButtonState.SELECTED -> {
                viewModel.setFilter(tekMacFilter ?: return)
                tekMacFilter = null
            }
            else -> {}
        }
    }

    override fun onTextCleared() {
        viewModel.setSearchText(null)
    }

    override fun onEvtaVioListChanged(
        state: ButtonState,
        buttonWithState: BulletinButtonWithState?
    ) {
        context.sendCustomEvent(
            arrayListOf(
                AnalyticsLabel.LISTING_PAGE,
                AnalyticsLabel.BULLETIN,
                AnalyticsLabel.CATEGORY_LIVE
            ),
            action = AnalyticsLabel.EVENT_TOGGLE,
            label = AnalyticsLabel.LABEL_FAVORILERIM
        )
        when (state) {
            ButtonState.NORMAL -> {
                // Category 2 is kept in favoritesFilter. A second NORMAL before SELECTED
                // overwrites the slot, so the filter added first is no longer tracked here.
                favoritesFilter = CategoryFilter(2)
                viewModel.addFilter(favoritesFilter ?: return)
            }
            ButtonState.SELECTED -> {
                viewModel.setFilter(favoritesFilter ?: return)
                favoritesFilter = null
            }
            else -> {}
        }
    }

    override fun onFilterPanelChanged(
        state: ButtonState,
        buttonWithState: BulletinButtonWithState?
    ) {
    }

    override fun onFilterStateChanged(
        state: ButtonState
    ) {
    }

    override fun onShowFilterChanged(
        state: ButtonState,
        buttonWithState: BulletinButtonWithState?
    ) {
    }

    override fun onLiveTvChanged(
        state: ButtonState,
        buttonWithState: BulletinButtonWithState?
    ) {
        context.sendCustomEvent(
            arrayListOf(
                AnalyticsLabel.LISTING_PAGE,
                AnalyticsLabel.BULLETIN,
                AnalyticsLabel.CATEGORY_LIVE
            ),
            action = AnalyticsLabel.EVENT_TOGGLE,
            label = AnalyticsLabel.LABEL_CANLI_IZLE
        )
        when (state) {
            ButtonState.NORMAL -> {
                // Same add-and-forget cycle as the other toggles, with category 4 kept in
                // liveFilter.
                liveFilter = CategoryFilter(4)
                viewModel.addFilter(liveFilter ?: return)
            }
            ButtonState.SELECTED -> {
                viewModel.setFilter(liveFilter ?: return)
                liveFilter = null
            }
            else -> {}
        }
    }
}
