/*
 * Observes bulletin data for LiveBulletinFragment, with one class serving several streams through
 * caseIndex. Case 0 watches the bulletin Resource and, on the first SUCCESS for a view lifecycle
 * owner, attaches the other observers: new BulletinObserver2 instances for cases 1 to 5 and
 * BulletinObserver3 for cases 0 to 6. Cases 1 to 3 resync odd selections in the adapter's items
 * with the jalveDor view model's events. Cases 4 and 5 render bulletin responses.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.SelectedOdd
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import events.EventFactory
import app.image.AppUtils.Companion.liveDataWithTimeout
import livedata.observeWith

class BulletinObserver2(
private val fragment: LiveBulletinFragment,
private val caseIndex: Int
) : Observer<Any?> {
/**
 * Holds the owner whose view already has the observers below attached; only the SUCCESS branch of
 * this instance reads or writes it.
 */
private var attachedOwner: LifecycleOwner? = null
override fun onChanged(result: Any?) {
when (caseIndex) {
0 -> {
                    with(fragment) {
                        val result = result as Resource<*>

                        when (result.status) {
                            Status.LOADING -> {
                                // The block runs only once the view lifecycle is at least started.
                                // The switch from shimmer to data happens on the first load of
                                // page 1 or lower and clears isFirstLoad, so it runs once, while
                                // the error view is hidden on every LOADING.
                                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                    if (bulletinViewModel().isFirstLoad && bulletinViewModel().page <= 1) {
                                        binding.sfBulletin.hideShimmer()
                                        binding.nsvData.visibility = View.VISIBLE
                                        bulletinViewModel().isFirstLoad = false
                                    }
                                    binding.obleliaErrorView.visibility = View.GONE
                                }
                            }
                            Status.SUCCESS -> {
                                // These observers are attached once per view lifecycle owner;
                                // later SUCCESS values for the same view add no more.
                                if (this@BulletinObserver2.attachedOwner === viewLifecycleOwner) return@with
                                // The owner is recorded before attaching, so a new view lifecycle
                                // owner, after the view is recreated, gets a fresh set of
                                // observers.
                                this@BulletinObserver2.attachedOwner = viewLifecycleOwner
                                // The throttled and quick refresh streams both go through
                                // liveDataWithTimeout, with 1000L and 100L, and feed
                                // BulletinObserver3 cases 0 and 1.
                                liveDataWithTimeout(
                                    bulletinViewModel().throttledRefreshLive,
                                    lifecycleScope,
                                    1000L
                                ).observeWith(viewLifecycleOwner, BulletinObserver3(
                                    fragment,
                                    0
                                ))

                                liveDataWithTimeout(
                                    bulletinViewModel().quickRefreshLive,
                                    lifecycleScope,
                                    100L
                                ).observeWith(viewLifecycleOwner, BulletinObserver3(
                                    fragment,
                                    1
                                ))

                                // The update and full-response streams are handled by cases 4 and
                                // 5 of this class, each a new instance with its own attachedOwner.
                                bulletinViewModel().bulletinUpdateLive.observe(viewLifecycleOwner, BulletinObserver2(
                                    fragment,
                                    4
                                ))
                                bulletinViewModel().bulletinResponseLive.observe(viewLifecycleOwner, BulletinObserver2(
                                    fragment,
                                    5
                                ))

                                // Favourite updates, the favourite list, single favourites and
                                // status, plus event changes, go to BulletinObserver3 cases 2 to
                                // 6.
                                favouriteViewModel().favouriteUpdateLive.observeWith(viewLifecycleOwner, BulletinObserver3(
                                    fragment,
                                    2
                                ))

                                favouriteViewModel().favouriteListLiveData.observeWith(viewLifecycleOwner, BulletinObserver3(
                                    fragment,
                                    3
                                ))

                                favouriteViewModel().favouriteLiveData.observeWith(viewLifecycleOwner, BulletinObserver3(
                                    fragment,
                                    4
                                ))

                                favouriteViewModel().statusLiveData.observeWith(viewLifecycleOwner, BulletinObserver3(
                                    fragment,
                                    5
                                ))

                                bulletinViewModel().eventChangeLive.observeWith(viewLifecycleOwner, BulletinObserver3(
                                    fragment,
                                    6
                                ))
                                // Existing observers on this owner are removed first, so only the
                                // new case 1 instance receives multiplier updates for this view.
                                jalveDorViewModel().multiplierMapped.removeObservers(viewLifecycleOwner)
                                jalveDorViewModel().multiplierMapped.observe(viewLifecycleOwner, BulletinObserver2(
                                    fragment,
                                    1
                                ))

                                // bulletinLive from the favourite view model drives case 2, the
                                // reset of a single odd.
                                favouriteViewModel().bulletinLive.observe(
                                    viewLifecycleOwner, BulletinObserver2(
                                        fragment,
                                        2
                                    )
                                )

                                // As with multiplierMapped, earlier observers for this owner are
                                // dropped before case 3 is attached.
                                jalveDorViewModel().eventsCountMapped.removeObservers(viewLifecycleOwner)
                                jalveDorViewModel().eventsCountMapped.observe(
                                    viewLifecycleOwner, BulletinObserver2(
                                        fragment,
                                        3
                                    )
                                )

                            }
                            else -> Unit
                        }
                    }
}
1 -> {
with(fragment) {
// Case 1 clears and rebuilds odd selections for events reported as removed; a null or empty list
// does nothing.
val removedEventFromJalveDor =
(result as List<RemovedEventFromJalveDor>?) ?: return@with
if (removedEventFromJalveDor.isEmpty()) return@with
for (changedEvent in removedEventFromJalveDor) {
// Removals made from the live match list itself are skipped.
if (changedEvent.onRemovedByView == RemovedByView.LiveMatchList) continue
// The event may still be in eventsCountMapped; if so, its remaining selections are restored after
// clearing.
val jalveDorEvent = jalveDorViewModel().eventsCountMapped.value?.firstOrNull {
it.eventId == changedEvent.eventId
}
// findItemPosition returns the index used for allItems, or -1 when the event is not listed, in
// which case the event is skipped.
val adapterEventId = findItemPosition(changedEvent.eventId)
if (adapterEventId == -1) continue
val bulletinAdapter = bulletinAdapter()
// Every odd of every market, then every top-level odd, is deselected and hasSelectedOdd is reset;
// for example, two markets of three odds plus the item's own odds all end unselected.
for (item in (bulletinAdapter.allItems[adapterEventId] as BulletinItem).marketList) {
for (odd in item.odds) {
odd.selected = false
}
}
for (odd in (bulletinAdapter.allItems[adapterEventId] as BulletinItem).odds) {
odd.selected = false
}
(bulletinAdapter.allItems[adapterEventId] as BulletinItem).hasSelectedOdd = false
if (jalveDorEvent != null) {
// Selections left for the event are converted with EventFactory.toEventList and reapplied to the
// cleared item.
val eventOddsForBulletin = EventFactory.toEventList(jalveDorEvent)
val adapterItem = bulletinAdapter.allItems[adapterEventId] as BulletinItem
AppUtils.resetSelectionForItem(eventOddsForBulletin, adapterItem)
// The item is written back into allItems before the row is redrawn.
bulletinAdapter.allItems[adapterEventId] = adapterItem
}
// Only this row is rebound, once for each handled event.
bulletinAdapter.notifyItemChanged(adapterEventId)}
}
}
2 -> {
// Case 2 reapplies selections for the single event of a reset odd; null is ignored.
val resetOdd = result as SelectedOdd?
if (resetOdd != null) {
with(fragment) {
val bulletinAdapter = bulletinAdapter()
val adapterEventId = findItemPosition(resetOdd.eventId)
if (adapterEventId == -1) return@with

                                                // The whole eventsCountMapped value, which may be
                                                // null, is passed to resetSelectionForItem for this
                                                // one item.
                                                val jalveDorEvents = jalveDorViewModel().eventsCountMapped.value
                                                val adapterItem = (bulletinAdapter.allItems[adapterEventId] as BulletinItem)
                                                AppUtils.resetSelectionForItem(jalveDorEvents, adapterItem)
                                                bulletinAdapter.allItems[adapterEventId] = adapterItem
                                                bulletinAdapter.notifyItemChanged(adapterEventId)}
}
                            }
// Case 3 resyncs every listed event not currently in the live match list view, using the whole
// eventsCountMapped value rather than the single event.
3 -> {
                                with(fragment) {
                                    ((result as List<JalveDorEvent>).toList() as List<JalveDorEvent>).forEach { jalveDorEvent ->
                                        if (jalveDorEvent.currentView != RemovedByView.LiveMatchList) {
                                            val bulletinAdapter = bulletinAdapter()
                                            val adapterEventId = findItemPosition(jalveDorEvent.eventId)
                                            // return@forEach skips only this event; the rest of
                                            // the list is still processed.
                                            if (adapterEventId == -1) return@forEach

                                            val jalveDorEvents = jalveDorViewModel().eventsCountMapped.value
                                            val adapterItem = (bulletinAdapter.allItems[adapterEventId] as BulletinItem)
                                            AppUtils.resetSelectionForItem(jalveDorEvents, adapterItem)
                                            bulletinAdapter.allItems[adapterEventId] = adapterItem
                                            bulletinAdapter.notifyItemChanged(adapterEventId)
                                        }
                                    }
                                }
                            }
4 -> {
with(fragment) {
// Case 4: a null update renders the latest bulletinResponseLive value again; otherwise the update
// itself is shown.
val response = result as BulletinResponse?
if(response==null){
showBulletin(bulletinViewModel().bulletinResponseLive.value)
}else{
showBulletin(response)
}

                            }
}
else -> {
with(fragment) {
// Case 5 and any other index: the response goes into the bulletin cache before it is rendered.
val response = result as BulletinResponse
bulletinViewModel().bulletinCache().update(response)
showBulletin(response)
}
}
}
}
}
