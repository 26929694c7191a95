/*
 * Handles selections on the live bulletin's spinners, picking the branch by kind: 0 for the market
 * spinner, anything else for the order spinner. Both branches read the view model's current
 * bulletin result, filter it with the fragment's selected filter group, reset fetchEvents and push
 * the filtered list, market data and an order into the bulletin adapter. The market branch first
 * bolds the chosen row and logs an analytics event. The order branch then scrolls back to the top.
 * When there is no result or no filter group, the list is left unchanged.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

class BulletinSpinnerListener2(
    private val fragment: LiveBulletinFragment,
    private val kind: Int
) : AdapterView.OnItemSelectedListener {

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
                    AnalyticsLabel.CATEGORY_LIVE).joinToString(",")
                val action = AnalyticsLabel.EVENT_MARKET_FILTER
                val label = fragment.binding.marketSpinner.selectedItem.toString()
                val bundle = Bundle()
                bundle.putString("event_category", labels)
                bundle.putString("event_action", action.toString())
                bundle.putString("event_label", label)
                // The cast throws unless the application context is an ObleliaApplication.
                val analytics = (context.applicationContext as ObleliaApplication)
                analytics.logAnalyticsEvent(bundle, "custom_event")
                val result = fragment.getLiveBulletinViewModel().bulletinResult.value
                if (result != null) {
                    val updatedItems = mutableListOf<BulletinItem>()
                    val filterGroupNew = fragment.getSelectedFilterGroup()
                    if (filterGroupNew != null) {
                        updatedItems.addAll(fragment.getFilteredItems(result))
                        fragment.fetchEvents.reset()
                        // result.data and the order adapter's item at the order spinner's current
                        // position are asserted non-null, so a null in either throws.
                        fragment.getBulletinAdapter().updateData(updatedItems, result.data!!.marketData, filterGroupNew,
                            fragment.orderSpinnerAdapter.getItem(fragment.binding.orderSpinner.selectedItemPosition)!!
                        )
                    }
                }
            }
            else -> {
                // OrderSpinner
                fragment.orderSpinnerAdapter.notifyDataSetChanged()
                val result = fragment.getLiveBulletinViewModel().bulletinResult.value
                if (result != null) {
                    val updatedItems = mutableListOf<BulletinItem>()
                    val filterGroupNew = fragment.getSelectedFilterGroup()
                    if (filterGroupNew != null) {
                        updatedItems.addAll(fragment.getFilteredItems(result))
                        fragment.fetchEvents.reset()
                        fragment.getBulletinAdapter().updateData(updatedItems, result.data!!.marketData, filterGroupNew,
                            fragment.orderSpinnerAdapter.getItem(position)!!)
                        // Scrolls only after the adapter has the reordered data, so the first item
                        // in the new order is shown; this is skipped when the layout manager is
                        // null.
                        fragment.binding.itemList.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Clearing the selection does nothing for any kind.
        when (kind) {
        }
    }

    private fun onSpinnerRecycled(parent: AdapterView<*>) {
    }

    private fun onSpinnerDeselected(parent: AdapterView<*>) {
    }
}
