/*
 * Handles two kinds of taps through one four-argument function, and the kind given at construction
 * (default 1) picks the branch. Kind 0 treats the arguments as a dashboard type row: it logs an
 * analytics event labelled with the row title and opens the row's path as a deep link. Any other
 * kind treats them as an analysis odd tap: it flips the odd's selected flag on the event, removes
 * the event's row from the analysis adapter, asks the details view model to add or remove the
 * selection, and logs a cart event. The helper methods at the end forward to invoke, so the
 * handler's kind must match the helper that is called.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import android.os.Bundle
import app.analytics.AnalyticsEvents
import app.jalvedor.JalveDorViewModel
import analysis.ui.AnalysisFragment
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.analysisJalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEvent
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisMarket
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisOdd
import java.io.Serializable

/**
 * The arguments are untyped, and each branch casts them to the types it expects, so a value of
 * another type fails at its cast.
 */
class DashboardSelectionHandler(val fragment: BaseFragment<*>, private val kind: Int = 1) : (Any?, Any?, Any?, Serializable?) -> Any {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Serializable?): Any {
        when (kind) {
            0 -> {

                // Kind 0 reads p2 as the title and p4 as the path and ignores p1 and p3; a null
                // title or path fails the cast.
                var title = p2 as String
                val path = p4 as String

                // Analytics Logs
                val dashboardFragment = fragment as DashboardFragment
                // requireContext throws when the fragment is not attached, so this branch must run
                // while the dashboard is attached.
                val context = dashboardFragment.requireContext()
                // The history holds one entry, so the joined category is just the homepage title
                // with no separator.
                val fragmentHistory = arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE)
                val action = AnalyticsLabel.ACTION_CLICKED_BRANCH
                // Only this exact title is replaced by a label title before logging; every other
                // title is logged as given.
                if (title == "DÜNYA KUPASI")
                    title = AnalyticsLabel.LABEL_QATAR_WORLD_CUP.title
                (context.applicationContext as ObleliaApplication).logAnalyticsEvent(
                    Bundle().apply {
                        val category = StringBuilder().apply {
                            // Entries are joined with " | " between them: two entries A and B give
                            // "A | B", and the last entry gets no trailing separator.
                            for (index in fragmentHistory.withIndex())
                                append(index.value.title).apply {
                                    if (index.index != fragmentHistory.lastIndex) append(" | ")
                                }
                        }
                        putString("event_category", category.toString())
                        putString("event_action", action.title)
                        putString("event_label", title)
                    },
                    "custom_event"
                )

                // A path "canli/x" opens "x" with the flag true; the flag is true whenever "canli"
                // appears anywhere in the path, even when it is not the prefix.
                dashboardFragment.openDeepLink(
                    path.removePrefix("canli/"),
                    path.contains("canli")
                )
            }

            else -> {
                // Other kinds read p1 as the event, p2 as the market, p3 as the tapped odd and p4
                // as its current selected state; the stored state becomes the opposite of p4.
                val event = p1 as AnalysisEvent
                val market = p2 as AnalysisMarket
                val outcome = p3 as AnalysisOdd
                val selected = (p4 as Boolean)

                // toggle selected state
                when {
                    // When the tapped market is not the event's own market, only the matching
                    // entry in content is flipped and selectedInDetail is set; otherwise the odd
                    // is flipped on the event's market and in content.
                    event.market?.marketId != market.marketId -> {
                        event.apply {
                            content.find { it.market?.marketId == market.marketId }?.let { cnt ->
                                cnt.market?.odds?.find { it.outcomeNo == outcome.outcomeNo }?.selected =
                                    !selected
                            }
                            // selectedInDetail follows the new state only in this branch; the
                            // other branch leaves it unchanged.
                            selectedInDetail = !selected
                        }
                    }

                    else -> {
                        event.apply {
                            event.market?.odds?.find { it.outcomeNo == outcome.outcomeNo }?.selected =
                                !selected
                            // Content entries are matched by market id and odds by outcome number;
                            // when either match is missing, the safe calls skip the update.
                            content.find { it.market?.marketId == market.marketId }?.let { cnt ->
                                cnt.market?.odds?.find { it.outcomeNo == outcome.outcomeNo }?.selected =
                                    !selected
                            }
                        }
                    }
                }

                // sync event item between views
                val eventId = event.id
                // This branch needs the fragment to be an AnalysisFragment, and any other fragment
                // type fails the cast.
                val analysisFragment = fragment as AnalysisFragment
                val adapter = analysisFragment.adapter
                val selectedEvent = adapter.events.find { it.id == eventId }
                // The event's row is found by id and removed from the adapter; an event that is
                // not in the list leaves the adapter unchanged.
                selectedEvent?.let {
                    val index = adapter.events.indexOf(it)
                    if (index != -1)
                        adapter.removeItemAt(index)
                }

                // add or remove event to jalvedor
                analysisFragment.detailsViewModel.addOrRemoveEvent(
                    event.id,
                    market.marketId,
                    outcome.outcomeNo,
                    !selected,
                    RemovedByView.Analysis,
                    analysisJalveDorEvent(
                        eventId = event.id,
                        eventDate = event.eventDate,
                        marketId = market.marketId,
                        mbc = market.mbc,
                        odd = outcome.outcome,
                        isRoleZoom = false,
                        isLiveEvent = 0,
                        outcomes = emptyList(),
                        analysisMarkets = emptyList(),
                        analysisEvents = emptyList(),
                        betTypeName = event.name,
                        marketName = market.name,
                        oddName = outcome.name,
                        prevOdds = outcome.prevOdds,
                        outcomeNo = outcome.outcomeNo,
                        state = outcome.state,
                        eventTypeId = event.eventTypeId,
                        removedByView = RemovedByView.Analysis,
                        forceAdd = false,
                        isDelete = false,
                        fullName = "${event.homeTeamName} - ${event.awayTeamName}",
                        leagueName = event.league.name,
                        competitionName = event.league.countryName,
                        liveStreamAvailable = event.isLiveStream
                    )
                )

                // Analytics Logs
                val eventName = if (selected) "remove_from_cart" else "add_to_cart"
                // The cart event name comes from the old state: tapping a selected odd is logged
                // as a removal, and tapping any other odd as an addition.
                analysisFragment.requireContext().let {
                    AnalyticsEvents.sendItemEvent(
                        context = it,
                        event = eventName,
                        homeTeamName = event.homeTeamName,
                        awayTeamName = event.awayTeamName,
                        eventName = "${event.id}",
                        leageName = event.name,
                        partnerEventName = AnalyticsLabel.TITLE_IDDAA.title,
                        eventType = "",
                        screenName = AnalyticsLabel.SCREEN_OBLELIA_ANALISE.title,
                        form = null,
                        marketName = market.name,
                        outcomeName = outcome.outcome.toString(),
                        toBulletin = null
                    )
                }
            }
        }
        // Both branches end here with Unit, because no branch has a result of its own.
        return Unit
    }

    /** A dashboard type row's tap (kind 0): its name is the title and its url the deep link path. */
    fun onEventType(item: EventType) = invoke(null, item.name, null, item.url)

    /** The type rows' tap in its four-value form (kind 0): the name is the title and the url the deep link path. */
    fun onEventTypeClick(sgId: Int, name: String, position: Int, url: String) = invoke(sgId, name, position, url)

    /** The analysis rows' name for the odd toggle (kind 1). */
    fun onOddSelected(event: Any?, market: Any?, odd: Any?, selected: Boolean) = invoke(event, market, odd, selected)
}
