/*
 * Handles selections on BulletinFragment3's spinners, picking the branch by kind: 0 for the market
 * spinner, anything else for the league spinner. Both branches bold the chosen row in that
 * spinner's adapter and then call the fragment's applyMarketFilter, so the filtering itself is
 * done by the fragment. The market branch also logs a custom analytics event first. That event's
 * category joins the listing, bulletin, prematch, view-model category and LV labels with commas.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

class BulletinTypeSpinnerListener(private val fragment: BulletinFragment3, private val kind: Int)
    : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                // MarketSpinner
                fragment.marketSpinnerAdapter.boldPosition = position
                val context = fragment.requireContext()
                val labels = arrayListOf(AnalyticsLabel.LISTING_PAGE, AnalyticsLabel.CATEGORY_BULLETIN,
                    AnalyticsLabel.CATEGORY_PREMATCH, fragment.bulletinViewModel.getCategoryLabel(),
                    AnalyticsLabel.CATEGORY_LV).joinToString(",")
                val action = AnalyticsLabel.EVENT_MARKET_FILTER
                val label = fragment.binding.sortSpinner.selectedItem.toString()
                val bundle = Bundle()
                bundle.putString("event_category", labels)
                bundle.putString("event_action", action.toString())
                bundle.putString("event_label", label)
                // The cast throws unless the application context is an ObleliaApplication.
                val analytics = (context.applicationContext as ObleliaApplication)
                analytics.logAnalyticsEvent(bundle, "custom_event")
                fragment.applyMarketFilter()
            }

            else -> {
                // LeagueSpinner
                fragment.leagueSpinnerAdapter.boldPosition = position
                fragment.applyMarketFilter()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Clearing the selection does nothing for any kind.
        when (kind) {
        }
    }

    private fun onTypeSpinnerRecycled(parent: AdapterView<*>) {
    }

    private fun onTypeSpinnerDeselected(parent: AdapterView<*>) {
    }
}
