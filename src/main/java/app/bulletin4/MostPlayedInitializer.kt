/*
 * Builds one of several objects for BulletinsFragment on demand, with kind choosing which. Kinds 0
 * to 2 get the fragment's viewModelFactory, kind 3 gets a FragmentToolbar, and any other kind gets
 * a MostPlayedEventsAdapter wired to the fragment. Each time an odd is toggled, the adapter's odds
 * listener sends an ecommerce analytics event describing the teams, league, market and odd. It
 * then builds a JalveDorEvent and passes it to the search view model to add or remove, taking the
 * event type id from the most-played response held by the event detail view model.
 */
package app.bulletin4

import app.analytics.AnalyticsEvents
import app.ui.mostplayed.MostPlayedEventsAdapter
import app.bulletin5.BulletinViewModel
import collections.ArrayUtils
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import com.oblelia.oblelia_mobile_android.vo.most_played.MostPlayedEventsResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import strings.Formatter

/**
 * A no-argument function object whose kind is fixed at construction, so every call on one instance
 * takes the same branch.
 */
class MostPlayedInitializer(
    private val fragment: BulletinsFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 3 and above build a new toolbar or adapter on each call, while kinds 0 to 2 return
     * whatever the fragment's viewModelFactory property yields.
     */
    override fun invoke(): Any {
        when (kind) {
            0, 1, 2 -> return fragment.viewModelFactory
            3 -> return FragmentToolbar(fragment.requireContext())
            else -> {
                // The adapter starts with an empty list, and its rows are filled in elsewhere.
                val adapter = MostPlayedEventsAdapter(ArrayList())
                // A bound method reference, so row clicks go straight to the fragment's
                // onEventClickListener.
                adapter.eventClickListener = fragment::onEventClickListener
                // The single isChecked flag picks add_to_cart or remove_from_cart and is also
                // passed to addOrRemoveEvent, so analytics and selection state follow the same
                // toggle. As an example, for home team A and away team B the item name is "A - B".
                // The odd label joins market name, odd name and odd value with spaces, and the odd
                // value alone is sent again as text.
                adapter.marketOddsListener = { eventId, eventTime, marketId, outComeNo, oddValue,
                        oddsList, marketsList, outComes, isChecked, leagueId,
                        eventType, marketName, oddName, oddOutCome, isLive,
                        homeTeam, awayTeam, leagueCountry, isFeatured, leagueName,
                        outComeName ->
                    val source = arrayOf(
                        AnalyticsLabel.LABEL_BULTEN.getTitle(),
                        (fragment.getFavoritesViewModel().getValue() as BulletinViewModel)
                            .getAnalyticsName().getTitle()
                    )
                    val source2 = ArrayUtils.toList(source)
                    val s1 = AnalyticsEvents.joinWithSeparator(source2)
                    val s4 = Formatter.concat(homeTeam, " - ", awayTeam)
                    val s5 = AppUtils.formatLeagueTitle(
                        leagueName,
                        leagueCountry
                    )
                    val s6 = marketName + " " + oddName + " " + oddValue
                    val s7 = oddValue.toString()
                    val formatted = TimeUtils.formatDate(
                        fragment.requireContext(),
                        eventTime
                    )
                    val item = EcommerceAnalyticsItem(
                        eventId.toString(),
                        s1,
                        s4,
                        s5,
                        s6,
                        0,
                        s7,
                        formatted,
                        outComeName
                    )
                    AnalyticsEvents.sendEcommerceEvent(
                        fragment.requireContext(),
                        if (isChecked) "add_to_cart" else "remove_from_cart",
                        item
                    )
                    val removed = fragment.getSearchViewModel()
                    val hasMostPlayed = RemovedByView.MostPlayedEventList
                    val eventResource =
                        (fragment.getEventDetailViewModel().getValue() as EventDetailViewModel)
                            .getEventDetail().getValue() as Resource<MostPlayedEventsResponse>?
                    val matchedEvent = eventResource?.let {
                        it as? Resource<MostPlayedEventsResponse>
                    }?.let { resource: Resource<MostPlayedEventsResponse> ->
                        resource.data?.events?.firstOrNull {
                            // Events are matched by id against the current most-played response.
                            // If there is no response, no data, or no matching event,
                            // resolvedEventId falls back to 1.
                            it.id == eventId
                        }
                    }
                    val resolvedEventId = matchedEvent?.eventTypeId ?: 1
                    val currentView = RemovedByView.MostPlayedEventList
                    val s0 = Formatter.concat(homeTeam, " - ", awayTeam)
                    val event = JalveDorEvent(
                        eventId, eventTime, marketId, outComeNo, oddValue, false, 0,
                        oddsList, marketsList, outComes, eventType, marketName, oddName,
                        oddOutCome, leagueId, null, resolvedEventId,
                        currentView, false, isLive, s0, leagueCountry, null,
                        isFeatured
                    )
                    removed.addOrRemoveEvent(
                        eventId, marketId, leagueId, isChecked, hasMostPlayed, event
                    )
                }
                // The adapter is returned with both listeners already set.
                return adapter
            }
        }
    }
}
