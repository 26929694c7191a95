/*
 * Handles item selection for two spinners on the bulletin list, chosen by the type given at
 * construction: 0 is the sort spinner and any other value the market spinner. Each selection bolds
 * the chosen row in the matching adapter, sends an analytics event tagged with the bulletin
 * category, and then reloads market items.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.view.View
import android.widget.AdapterView
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import app.bulletin5.MatchSortOrder

internal class BulletinSpinnerListener(
    private val fragment: BulletinListFragment,
    private val type: Int
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                // Bolds the chosen row by its position in the sort option adapter.
                fragment.sortOptionAdapter.boldPosition = position
                AnalyticsEvents.sendCustomEvent(
                    fragment.requireContext(),
                    arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_BULLETIN, AnalyticsLabel.CATEGORY_PREMATCH,
                          fragment.bulletinViewModel.category(), AnalyticsLabel.CATEGORY_BV),
                    AnalyticsLabel.EVENT_SELECTED_SORT,
                    when (fragment.selectedSortOption) {
                        // The label comes from the fragment's stored selectedSortOption, not from
                        // position; with no else branch, this when compiles only if these three
                        // cases cover every MatchSortOrder.
                        MatchSortOrder.ByLeague -> AnalyticsLabel.LABEL_BY_LEAGUE
                        MatchSortOrder.ByDate -> AnalyticsLabel.LABEL_BY_HOUR
                        MatchSortOrder.ByPopularity -> AnalyticsLabel.LABEL_BY_POPULARITY
                    }
                )
                // Long-term event types send the analytics event but skip the reload after a sort
                // change.
                if (fragment.currentEventTypeId != BulletinEventType.long_term.eventTypeId) {
                    fragment.loadMarketItems(true)
                }
            }
            else -> {
                // The market path uses sendCustomEventFirebase and the LISTING_PAGE label, and
                // takes its event label from the current item text of binding.sortSpinner.
                fragment.marketSpinnerAdapter.boldPosition = position
                AnalyticsEvents.sendCustomEventFirebase(
                    fragment.requireContext(),
                    arrayListOf(AnalyticsLabel.LISTING_PAGE, AnalyticsLabel.CATEGORY_BULLETIN, AnalyticsLabel.CATEGORY_PREMATCH,
                          fragment.bulletinViewModel.category(), AnalyticsLabel.CATEGORY_BV),
                    AnalyticsLabel.EVENT_MARKET_FILTER,
                    fragment.binding.sortSpinner.selectedItem.toString()
                )
                // Reloads on every market selection, whatever the event type, passing false where
                // the sort path passes true.
                fragment.loadMarketItems(false)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Both branches are empty, so losing a selection leaves the adapters and the list as they
        // were.
        if (type == 0) {
            // Do nothing
        } else {
            // Do nothing
        }
    }
}
