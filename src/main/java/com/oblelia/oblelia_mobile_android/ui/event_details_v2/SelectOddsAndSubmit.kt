/*
 * Runs when the event-detail market list refreshes. If a pending odd selection is still waiting on
 * the first page, it looks up that market and outcome among eventMarkets, builds a JalveDorEvent
 * bet from them, and passes it to commentsViewModel.addOrRemoveEvent. If the market or outcome
 * cannot be found, it shows an info dialog instead. In every case it finishes by replacing the
 * items in marketAdapter.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import app.eventdetail.odds.CouponItem
import app.eventdetail.odds.TextItem
import app.eventdetail.odds.OddItem
import app.eventdetail.odds.PlaceholderItem

suspend fun selectOddsAndSubmit(
    eventItem: BulletinItem?,
    fragment: EventDetailFragment2,
    eventMarkets: List<BulletinMarket>,
    hdps: MutableList<OddItem>,
    coupon: CouponItem
) {
    if(eventItem != null) {
        if(fragment.currentPage == 0) {
            if(fragment.viewModel.shouldSelectOdd) {
                // Selection only proceeds when selectedMarketId is not 0L and selectedOutComeNo is
                // not -1. Both checks are needed, along with shouldSelectOdd and page 0.
                if (fragment.viewModel.selectedMarketId != 0L) {
                    if (fragment.viewModel.selectedOutComeNo != -1) {
                        // The flag is cleared before the lookup, so the pending selection is used
                        // only once, even when the lookup fails and the dialog is shown.
                        fragment.viewModel.shouldSelectOdd = false
                        val market_ = eventMarkets.firstOrNull { it.marketId == fragment.viewModel.selectedMarketId }
                        val odd = market_?.odds?.firstOrNull { it.outComeNo == fragment.viewModel.selectedOutComeNo }
                        if (market_ != null && odd != null) {
                            // The bet is built before add is worked out, so it is passed along
                            // even on the removal path. competitionTeams is written as "home -
                            // away", for example "A - B".
                            val bet = JalveDorEvent(
                                eventItem.id,
                                eventItem.eventDate,
                                market_.marketId,
                                market_.mbc,
                                odd.outcome,
                                false,
                                1,
                                emptyList(),
                                emptyList(),
                                emptyList(),
                                eventItem.name,
                                market_.name,
                                odd.name,
                                odd.prevOdds,
                                odd.outComeNo,
                                eventTypeId = eventItem.eventTypeId,
                                currentView = RemovedByView.Analysis,
                                competitionTeams = eventItem.homeTeamName + " - " + eventItem.awayTeamName,
                                leagueName = eventItem.leagueName,
                                isLiveStream = eventItem.isLiveEvent
                            )
                            fragment.commentsViewModel.addOrRemoveEvent(
                                eventId = eventItem.id,
                                marketId = market_.marketId,
                                outComeNo = odd.outComeNo,
                                add = fragment.commentsViewModel.eventsCountMapped.value?.any { odd.outComeNo == it.outComeNo && eventItem.id == it.eventId && market_.marketId == it.marketId } != true,
                                currentView = RemovedByView.OddsInEventDetail,
                                bet
                            )
                        } else {
                            // This is reached when the stored market or outcome is missing from
                            // eventMarkets.
                            DialogUtils.showInfoDialog(fragment.requireContext(), fragment.getString(2131952097), fragment.getString(2131952096))
                        }
                    }
                }
            }
        }
    }

    // This runs on every call, whether or not a selection was made or found.
    fragment.marketAdapter.replaceItems(
        if(hdps.isEmpty()) listOf(coupon, PlaceholderItem(null)) else {
            // The caller's list is changed in place and handed to the adapter, so it gains two
            // items on each call.
            hdps.add(0, coupon)
            hdps.add(TextItem(null).apply { text = fragment.requireContext().getString(2131952095) })
            hdps
        })
}
