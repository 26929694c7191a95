/*
 * Reacts to three LiveData streams for BulletinsFragment, with kind choosing the stream. Kind 0
 * takes the most-played response. Loading shows the indicator, and an error hides it and shows the
 * message. Success toggles the empty state and, when there are events, merges the current
 * selections, sorts the rows, refills the list adapter and attaches it to the RecyclerView. Kinds
 * 1 and 2 take lists of removed and of selected events and re-mark the selected odds on rows
 * already in the adapter. Both skip entries whose view is MostPlayedEventList.
 */
package app.bulletin4

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.FrameEmptyStateBinding
import app.extensions.removeAllItemDecorations
import collections.CollectionUtils
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.BulletinComparator
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.most_played.MostPlayedEventsResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/**
 * The kind fixed at construction picks the branch in onChanged, so a value of a different type
 * from the one that branch expects fails its cast.
 */
class MostPlayedObserver(
    private val fragment: BulletinsFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // A SUCCESS with null data matches none of the branches below, so nothing happens
                // and the loading indicator is not hidden.
                val resource = t as Resource<MostPlayedEventsResponse>
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    fragment.hideLoading()
                    val binding = fragment.binding2
                    // A null or empty events list counts as empty. The empty state is then toggled
                    // on and the adapter's items are left as they were.
                    val isEmpty = resource.data!!.events.isNullOrEmpty()
                    BaseFragment.toggleEmptyState(
                        (binding as FrameEmptyStateBinding).list,
                        binding.emptyState,
                        isEmpty
                    )
                    if (!isEmpty) {
                        val viewModel = fragment.getSearchViewModel()
                        // The search view model's current selections, which may be null, are
                        // combined with the fresh events by rebuildSelectedItems before sorting.
                        val countMapped =
                            viewModel.getEventsCountMapped().getValue() as List<JalveDorEvent>?
                        val rebuilt = AppUtils.rebuildSelectedItems(
                            countMapped, resource.data!!.events
                        )
                        // Rows are sorted using the league and league-group data from the same
                        // response.
                        val sorted = AppUtils.sortBulletinItems(
                            rebuilt,
                            resource.data!!.leagueData,
                            resource.data!!.leagueGroupData,
                            false
                        )
                        val marketData = resource.data!!.marketData
                        val animator = binding.list.getItemAnimator()
                        (animator as SimpleItemAnimator).supportsChangeAnimations = false
                        // Clears any decorations left on the list from an earlier success.
                        binding.list.removeAllItemDecorations()
                        // getBulletinViewModel returns the list adapter here. Its item list is
                        // mutated in place and then refreshed with one notifyDataSetChanged.
                        val adapter = fragment.getBulletinViewModel()
                        adapter.setMarketData(marketData)
                        val items = adapter.getItems()
                        // Clearing before addAll replaces the whole list, so a shorter response
                        // leaves no stale rows behind.
                        items.clear()
                        items.addAll(sorted)
                        // trailing empty item after a non-empty list
                        if (!sorted.isEmpty()) {
                            items.add(BulletinItem())
                        }
                        adapter.notifyDataSetChanged()
                        // A new layout manager and adapter are set on each success, after the data
                        // is already in place.
                        binding.list.layoutManager =
                            LinearLayoutManager(fragment.requireContext())
                        binding.list.h(fragment.getBulletinAdapter())
                        binding.list.adapter = fragment.getBulletinViewModel()
                    }
                } else if (resource.status == Status.ERROR) {
                    fragment.hideLoading()
                    val view = fragment.getView()
                    // The snackbar appears only while the fragment still has a view and the
                    // resource carries a message. Otherwise the error just hides the loading
                    // indicator.
                    if (view != null && resource.message != null) {
                        AppUtils.showSnackbar(view, resource.message!!, 2131100311)
                    }
                } else if (resource.status == Status.LOADING) {
                    fragment.showLoading()
                }
            }
            1 -> {
                // This branch handles removed entries. For each entry not removed from this list
                // itself, the matching row is re-marked from whatever selection for its event the
                // search view model still holds.
                val list = t as List<RemovedEventFromJalveDor>?
                if (list != null && !list.isEmpty()) {
                    for (removed in list) {
                        if (removed.getOnRemovedByView() !== RemovedByView.MostPlayedEventList) {
                            // findBulletinIndex gives -1 when the event has no row, and such
                            // entries are skipped.
                            val index = fragment.findBulletinIndex(removed.getEventId())
                            if (index != -1) {
                                val adapter = fragment.getBulletinViewModel()
                                val selectedEvents =
                                    fragment.getSearchViewModel().getEventsCountMapped().getValue() as List<JalveDorEvent>?
                                val items = adapter.getItems()
                                // Suppose a pick remains on market 7, outcome 2. If the row shows
                                // market 7 with outcomes 1 to 3, outcome 2 is marked and
                                // hasSelectedOdd is false. If the row lacks market 7, no odd is
                                // marked and hasSelectedOdd is true. With no remaining pick, every
                                // odd is cleared and the flag is false.
                                val selectedEvent = selectedEvents?.firstOrNull {
                                    it.getEventId() == items[index].id
                                }
                                // This is set when a remaining selection is in a market or
                                // outcome not shown in the row.
                                items[index].hasSelectedOdd = selectedEvent != null &&
                                        items[index].marketList.none { market ->
                                            market.marketId == selectedEvent.marketId &&
                                                    market.odds.any { it.outComeNo == selectedEvent.outComeNo }
                                        }
                                for (market in items[index].marketList) {
                                    for (odd in market.odds) {
                                        odd.isSelected = selectedEvent != null &&
                                                selectedEvent.marketId == market.marketId &&
                                                selectedEvent.outComeNo == odd.outComeNo
                                    }
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // This branch handles selected entries. For each entry not made from this list, it
                // finds the row, clears every mark on it, then re-marks from the selection for
                // that row's event.
                val list = t as List<JalveDorEvent>?
                if (list != null && !list.isEmpty()) {
                    for (selected in list) {
                        if (selected.
                            getCurrentView() !== RemovedByView.MostPlayedEventList) {
                            val index = fragment.findBulletinIndex(selected.getEventId())
                            if (index != -1) {
                                val adapter = fragment.getBulletinViewModel()
                                val item = adapter.getItems()[index]
                                for (headerOdd in item.odds) {
                                    // Header odds are only cleared here and are never re-marked
                                    // below.
                                    headerOdd.isSelected = false
                                }
                                item.hasSelectedOdd = false
                                for (market in item.marketList) {
                                    // Each market's odds are re-sorted with BulletinComparator(5)
                                    // before being cleared, so the row's order is rebuilt on every
                                    // update.
                                    CollectionUtils.sort(market.odds, BulletinComparator(5))
                                    for (odd in market.odds) {
                                        odd.isSelected = false
                                    }
                                }
                                // The lookup uses the row's id across the whole list, so the row
                                // reflects the first selection for its event in the list.
                                val matchingEvent = list.firstOrNull { it.eventId == item.id }
                                if (matchingEvent != null) {
                                    val matchingMarket = item.marketList.firstOrNull {
                                        it.marketId == matchingEvent.marketId
                                    }
                                    if (matchingMarket != null) {
                                        val matchingOdd = matchingMarket.odds.firstOrNull {
                                            it.outComeNo == matchingEvent.outComeNo
                                        }
                                        // If the selected market or outcome is not in the row,
                                        // hasSelectedOdd is set instead of marking an odd. It
                                        // is cleared above before being recomputed.
                                        if (matchingOdd != null) {
                                            matchingOdd.isSelected = true
                                        } else {
                                            item.hasSelectedOdd = true
                                        }
                                    }
                                    // This check and the missing-outcome case above both set the
                                    // flag. Any selection that cannot be shown as a marked odd
                                    // therefore still flags the row.
                                    if (matchingMarket == null) {
                                        item.hasSelectedOdd = true
                                    }
                                    val items = adapter.getItems()
                                    // Writes back the same object that was already mutated in
                                    // place, then redraws only that row.
                                    items[index] = item
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
