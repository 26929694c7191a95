/*
 * Reacts to the analysis screen's data and taps, with `kind` choosing the behaviour: 0 renders a
 * loaded analysis response into the fragment's list, 1 clears and re-applies odd selections after
 * events leave the bet slip, and any other value toggles one event's expanded row. All branches
 * share the fragment adapter's event list, which kind 0 replaces and the other kinds change in
 * place before rebinding single rows. Bet slip state is read from
 * detailsViewModel.eventsCountMapped, whose entries pair an eventId with a marketId and an
 * outComeNo.
 */
package analysis.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.util.LastItemSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.SpacingItemDecoration
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEvent
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisResponse
import com.oblelia.oblelia_mobile_android.vo.app_timer.ExpiredEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import app.binding.RecyclerEmptyBinding
import app.extensions.removeAllItemDecorations
// `kind` 0 handles the loaded analysis list, 1 handles events removed from the bet slip,
// anything else toggles the expanded state of an event.
class AnalysisResultHandler(
    private val fragment: AnalysisFragment,
    private val kind: Int,
) : Function1<Any?, Unit>, (Int, AnalysisEvent) -> Unit {
    /** A row's expand tap (the adapter's listener): kind 2 toggles that event's row. */
    override fun invoke(position: Int, event: AnalysisEvent) = invoke(event.id)

    /**
     * The input's type must match `kind`: a Resource for 0, a list of removed events for 1 and an
     * Int event id otherwise, or the cast throws ClassCastException.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val payload = input as Resource<AnalysisResponse?>
                when {
                    // A SUCCESS with null data does not match here or in the LOADING check, so it
                    // falls to the error branch.
                    payload.status == Status.SUCCESS && payload.data != null -> {
                        fragment.hideLoading()
                        // An empty list only swaps in the empty state, and the adapter,
                        // decorations and timer are left as they were.
                        if (payload.data!!.list.isEmpty()) {
                            (fragment.binding as RecyclerEmptyBinding).emptyState.visibility =
                                View.VISIBLE
                            (fragment.binding as RecyclerEmptyBinding).recyclerView.visibility =
                                View.GONE
                        } else {
                            (fragment.binding as RecyclerEmptyBinding).emptyState.visibility =
                                View.GONE
                            (fragment.binding as RecyclerEmptyBinding).recyclerView.visibility =
                                View.VISIBLE
                            // removeLastEventIfListIsEmpty runs before setNextEvent, and the new
                            // timer event takes the eventDate of the response's first item, so it
                            // follows the order in which the response lists events.
                            fragment.appTimer.removeLastEventIfListIsEmpty(
                                ExpiredEventType.Analysis
                            )
                            fragment.appTimer.setNextEvent(
                                com.oblelia.oblelia_mobile_android.vo.app_timer.AnalysisEvent(
                                    payload.data!!.list.first().eventDate,
                                    fragment,
                                    ExpiredEventType.Analysis
                                )
                            )
                            val events = mutableListOf<AnalysisEvent>()
                            // A blank AnalysisEvent takes position 0, so each response item sits
                            // one position later in the adapter than in the response.
                            events.add(AnalysisEvent())
                            events.addAll(payload.data!!.list)
                            // Restore the selections that are already on the bet slip.
                            (fragment.detailsViewModel.eventsCountMapped.value
                                ?: listOf()).forEach { jalveDorEvent ->
                                events.find { it.id == jalveDorEvent.eventId }?.apply {
                                    // When the slip's market is not the row's main market, the
                                    // selection is looked for in a content market: its matching
                                    // odd is marked, the main market's odds are cleared and
                                    // selectedInDetail is set. Example: main marketId 1 and slip
                                    // marketId 5 with outComeNo 2 marks outcome 2 of content
                                    // market 5.
                                    if (market == null || market!!.marketId != jalveDorEvent.marketId) {
                                        if (content.isNotEmpty()) {
                                            content.forEach { c ->
                                                if (c.market?.marketId == jalveDorEvent.marketId) {
                                                    content.find { it.market?.marketId == jalveDorEvent.marketId }
                                                        ?.market?.odds?.find { it.outcomeNo == jalveDorEvent.outComeNo }
                                                        ?.apply {
                                                            selected = true
                                                        }
                                                    market?.odds?.forEach {
                                                        it.selected = false
                                                    }
                                                    selectedInDetail = true
                                                    // This leaves the apply block for this slip entry,
                                                    // so the fallback below does not run once a content
                                                    // market has matched.
                                                    return@apply
                                                }
                                            }
                                        }
                                        // This is reached when no content market matches: the main
                                        // odds are still cleared and selectedInDetail is set,
                                        // although no odd is marked.
                                        market?.odds?.forEach {
                                            it.selected = false
                                        }
                                        selectedInDetail = true
                                        return@apply
                                    }
                                    // The main market matches the slip entry, so the outcome is
                                    // marked on the main market and on any content entry that
                                    // carries the same marketId.
                                    market?.odds?.let {
                                        it.find { it.outcomeNo == jalveDorEvent.outComeNo }?.apply {
                                            selected = true
                                        }
                                    }
                                    content.find { it.market?.marketId == jalveDorEvent.marketId }
                                        ?.market?.odds?.find { it.outcomeNo == jalveDorEvent.outComeNo }
                                        ?.apply {
                                            selected = true
                                        }
                                }
                            }
                            // The adapter's list is refilled in place rather than reassigned, and
                            // the full refresh follows because every position may have changed.
                            fragment.adapter.events.apply {
                                clear()
                                addAll(events)
                            }
                            fragment.adapter.notifyDataSetChanged()
                            (fragment.binding as RecyclerEmptyBinding).recyclerView.apply {
                                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                                    false
                                // Decorations are removed first because each successful load adds
                                // them again, and without this step the spacing would stack on
                                // every reload.
                                removeAllItemDecorations()
                                adapter = fragment.adapter
                                layoutManager = LinearLayoutManager(fragment.requireContext())
                                // The m_s dimension is truncated to whole pixels and used for all
                                // four sides of each item.
                                resources.getDimension(R.dimen.m_s).toInt().apply {
                                    addItemDecoration(
                                        SpacingItemDecoration(
                                            this,
                                            this,
                                            this,
                                            this
                                        )
                                    )
                                }
                                // Extra space below the last item comes from computeBottomOffset
                                // and is added after the uniform spacing.
                                addItemDecoration(LastItemSpacingDecoration(fragment.computeBottomOffset()))
                            }
                        }
                    }
                    // Loading only shows the indicator and keeps the current list.
                    payload.status == Status.LOADING -> {
                        fragment.showLoading()
                    }
                    else -> {
                        fragment.hideLoading()
                        // requireView throws IllegalStateException when the fragment has no view,
                        // so the message below is shown only while a view exists.
                        fragment.requireView()
                        // The generic error_message string is used when the payload carries no
                        // message.
                        fragment.showErrorMessage(
                            payload.message ?: fragment.getString(R.string.error_message)
                        )
                    }
                }
            }
            1 -> {
                val events = input as List<RemovedEventFromJalveDor>
                if (events.isNotEmpty()) {
                    // Removals whose onRemovedByView is Analysis are skipped, so only removals
                    // made from other views are processed here.
                    events.forEach { jalveDorEvent ->
                        if (jalveDorEvent.onRemovedByView != RemovedByView.Analysis) {
                            // The slip may still hold another selection for the same event, and if
                            // so that selection is re-applied after all odds are cleared.
                            val eventCount = (fragment.detailsViewModel.eventsCountMapped.value
                                ?: listOf()).firstOrNull { it.eventId == jalveDorEvent.eventId }
                            val selectedEvent = fragment.adapter.events.find { it.id == jalveDorEvent.eventId }
                            if (selectedEvent != null) {
                                // Every odd on the main market and on each content market is
                                // unselected first, so the row starts with no selection.
                                selectedEvent.market?.odds?.forEach {
                                    it.selected = false
                                }
                                selectedEvent.content.forEach { c ->
                                    c.market?.odds?.forEach {
                                        it.selected = false
                                    }
                                }
                                selectedEvent.selectedInDetail = false
                                val index = fragment.adapter.events.indexOf(selectedEvent)
                                // The remaining selection follows the rule from kind 0: a main
                                // market match marks both the main and content odds, and otherwise
                                // only the content market is marked and selectedInDetail is set
                                // back to true.
                                if (eventCount != null) {
                                    if (fragment.adapter.events[index].market?.marketId == eventCount.marketId) {
                                        fragment.adapter.events[index].market?.odds?.find {
                                            it.outcomeNo == eventCount.outComeNo
                                        }?.apply {
                                            selected = true
                                        }
                                        fragment.adapter.events[index].content.find { it.market?.marketId == eventCount.marketId }
                                            ?.market?.odds?.find { it.outcomeNo == eventCount.outComeNo }?.apply {
                                                selected = true
                                            }
                                    } else {
                                        fragment.adapter.events[index].content.find { it.market?.marketId == eventCount.marketId }
                                            ?.market?.odds?.find { it.outcomeNo == eventCount.outComeNo }?.apply {
                                                selected = true
                                            }
                                        fragment.adapter.events[index].selectedInDetail = true
                                    }
                                }
                                // Only the changed row is rebound, not the whole list.
                                if (index != -1) {
                                    fragment.adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // The id is matched by value, and with duplicate ids only the first matching event
                // is toggled.
                val eventId = input as Int
                val adapter = fragment.adapter
                val event = adapter.events.find { it.id == eventId }
                if (event != null) {
                    val index = adapter.events.indexOf(event)
                    if (index != -1) {
                        // This flips isExpanded and rebinds just that row; an id with no matching
                        // event changes nothing.
                        adapter.events[index].isExpanded = !adapter.events[index].isExpanded
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
