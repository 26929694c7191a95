/*
 * Merges a freshly received bulletin into the fragment's state while the fragment is resumed. Each
 * current market, then each of its odds, is paired by findNearest with an entry of the response
 * using its index and old item. Odd flags are set or carried over onto the new entries, then the
 * response's event and market data replace the view model's, and the comments are reprocessed from
 * them.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import kotlinx.coroutines.CoroutineScope

internal class UpdateBulletinOddsCoroutine(
    private val fragment: EventDetailFragment3,
    private val response: BulletinResponse,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the fragment is not resumed nothing happens, not even the view-model update.
        if (fragment.isResumed) {
            val currentBulletin = fragment.viewModel.currentBulletin()

            val currentMarkets = currentBulletin?.marketList ?: arrayListOf()
            val newMarkets = response.event?.marketList ?: arrayListOf()

            for (marketIndex in currentMarkets.indices) {
                val mItem = currentMarkets[marketIndex]
                // Markets with no counterpart in the response are skipped.
                val mData = CommonHelpers.findNearest(newMarkets, marketIndex) { mItem } ?: continue

                val currentOdds = mItem.odds
                val newOdds = mData.odds

                for (oddIndex in currentOdds.indices) {
                    val item = currentOdds[oddIndex]
                    val data = CommonHelpers.findNearest(newOdds, oddIndex) { item }

                    if (data != null) {
                        // A changed outcome marks the new odd as changed; with the same outcome
                        // and a creationDate less than 3000 later, the old flag, date and ratio
                        // status are kept, e.g. 2500 apart keeps them and 3500 apart leaves the
                        // new values.
                        if (data.outcome != item.outcome) data.isChanged = true
                        else if (data.creationDate.minus(item.creationDate) < 3000L) {
                            data.isChanged = item.isChanged
                            data.creationDate = item.creationDate
                            data.ratioStatus = item.ratioStatus
                        }
                    }
                }
            }
            // Stored only after the merge, so the new odds already carry their flags.
            fragment.viewModel.bulletinEvent = response.event
            fragment.viewModel.marketData = response.marketData

            fragment.processCommentsInBackground(
                response.event?.marketList ?: ArrayList(),
                response.marketData
            )
        }
    }
}
