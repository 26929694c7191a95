/*
 * Reprocesses the current bulletin's markets with the freshest market data it can find, then hides
 * the fragment's loading state after a pause that grows with the number of markets.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class UpdateMarketsCoroutine(
    private val fragment: EventDetailFragment3,
) : suspend (CoroutineScope) -> Unit {
    /** The form the resource observer launches (the completion is unused). */
    constructor(fragment: EventDetailFragment3, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val bulletin = viewModel.currentBulletin()
        val markets = bulletin?.marketList ?: ArrayList()

        val dataMarket = viewModel.eventDetailResource.value
        val data = dataMarket?.data
        // Market data from the view model wins over the resource's, but with no resource or no
        // resource data an empty map is used.
        val mData = if (dataMarket != null && data != null) {
            viewModel.marketData ?: data.marketData
        } else {
            null
        } ?: mutableMapOf()

        fragment.processCommentsInBackground(
            markets,
            mData
        )
        // Waits 16 ms per market, e.g. 10 markets wait 160 ms, before hiding the loading state.
        delay(markets.size * 16L)
        fragment.hideLoading()
    }
}
