/*
 * Handles a tap on a betting outcome by sending e-commerce analytics and then adding the outcome
 * to, or removing it from, the bet slip through the fragment's jalveDor view model. The instance
 * is itself a twenty-argument function, so it can be handed to a list or adapter as a plain
 * callback. The kind value picks the branch: 0 treats the host as a LiveBulletinFragment, and any
 * other value treats it as a DashboardFragment. On each branch, analytics are sent first and
 * addOrRemoveEvent runs last, so the analytics see the slip as it was before this tap.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.logButtonClickEvent
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import app.binding.DashboardBinding

/**
 * Bet slip selection callback.
 * kind 0: bulletin list
 * any other kind: dashboard
 */
class BulletinJalveDorAction(
    val fragment: BaseFragment<*>,
    val kind: Int
) : (
    Int, Long, Long, Int, Float,
    List<BlackListEvent>, List<BlackListCompetition>, List<BlackListMarket>,
    Boolean, Int, String, String?, String, Float, String, String?, String, Boolean, String, String
) -> Unit {

    /**
     * The same isAdded flag picks the analytics event name and is also passed to addOrRemoveEvent.
     * This means one tap both records the change and applies it.
     */
    override fun invoke(
        eventId: Int, eventDate: Long, outcomeId: Long, marketType: Int, odd: Float,
        closedEvents: List<BlackListEvent>, closedCompetitions: List<BlackListCompetition>, closedMarkets: List<BlackListMarket>,
        isAdded: Boolean, position: Int,
        eventName: String, marketName: String?, outComeName: String,
        homeScore: Float, homeTeamName: String, awayTeamName: String?,
        leagueName: String, isLive: Boolean, countryName: String, score: String
    ) {
        // The cast uses as, so a kind of 0 with a host that is not a LiveBulletinFragment throws a
        // ClassCastException here.
        if (kind == 0) {
            val bulletinFragment = fragment as LiveBulletinFragment

            // The item name joins market, outcome and odd with spaces. For example, marketName
            // "MS", outcome "1" and odd 1.85f give "MS 1 1.85". The price field repeats the odd as
            // text.
            val eventObject = EcommerceAnalyticsItem(
                eventId.toString(),
                AnalyticsEvents.joinWithSeparator(
                    arrayListOf(
                        AnalyticsLabel.LABEL_CANLI_BULTEN.title,
                        bulletinFragment.getDashboardViewModel().selectedType().title
                    )
                ),
                "$homeTeamName - $awayTeamName", AppUtils.formatLeagueTitle(countryName, leagueName),
                "$marketName $outComeName $odd",
                price = odd.toString(),
                date = TimeUtils.formatDate(
                    bulletinFragment.requireContext(),
                    eventDate
                ),
                score = score
            )
            // Only the event name depends on isAdded; the item is the same whether the outcome is
            // being added or removed.
            AnalyticsEvents.sendEcommerceEvent(
                bulletinFragment.requireContext(),
                if (isAdded) "add_to_cart" else "remove_from_cart",
                eventObject
            )

            // The event type is looked up in the bulletin list that is already loaded, by matching
            // its id against eventId.
            val jalveDorViewModel = bulletinFragment.getJalveDorViewModel()
            // falls back to event type 1 when the event is not in the loaded bulletin
            val eventTypeId =
                bulletinFragment.getBulletinViewModel().eventsList.value?.data?.events?.firstOrNull {
                    it.id == eventId
                }?.eventTypeId ?: 1

            // The same isAdded flag drives the slip change, and a full JalveDorEvent is built even
            // when removing.
            jalveDorViewModel.addOrRemoveEvent(
                eventId, outcomeId, position, isAdded,
                RemovedByView.LiveMatchList,
                JalveDorEvent(
                    eventId, eventDate, outcomeId, marketType, odd, false, 1,
                    closedEvents, closedCompetitions, closedMarkets,
                    eventName, marketName, outComeName, homeScore, position,
                    eventTypeId = eventTypeId,
                    removedByView = RemovedByView.LiveMatchList,
                    matchName = "$homeTeamName - $awayTeamName",
                    leagueName = leagueName,
                    isLive = isLive
                )
            )
        } else {
            // Any kind other than 0 lands here, so the host must be a DashboardFragment or the
            // cast throws.
            val dashboardFragment = fragment as DashboardFragment
            val titles = arrayListOf(
                AnalyticsLabel.LABEL_CANLI_BULTEN.title,
                dashboardFragment.getDashboardViewModel().selectedType().title
            )
            // A separator is added only between titles, so ["A", "B"] gives "A | B", with no
            // trailing separator.
            val itemCategory = buildString {
                titles.forEachIndexed { index, title ->
                    append(title)
                    if (index != titles.lastIndex) {
                        append(" | ")
                    }
                }
            }
            val eventAnalyticsItem =
                EcommerceAnalyticsItem(
                    eventId.toString(),
                    itemCategory,
                    "$homeTeamName - $awayTeamName",
                    AppUtils.formatLeagueTitle(countryName, leagueName),
                    "$marketName $outComeName $odd",
                    price = odd.toString(),
                    date = TimeUtils.formatDate(
                        dashboardFragment.requireContext(),
                        eventDate
                    ),
                    score = score
                )
            // This is read before addOrRemoveEvent runs, so it reflects the slip before this
            // change. With no match, add_to_cart formats the league title from the passed country
            // and league names, and remove_from_cart from empty ones.
            val event = dashboardFragment.getJalveDorViewModel().events.firstOrNull { it.eventId == eventId }
            // Adding logs a click event for the current tab and then an add_to_cart item event.
            // Removing sends only remove_from_cart.
            if (isAdded) {
                // Tab positions 0, 1 and 2 each log their own click action. Any other position
                // logs nothing. The label is the name of the long-term entry selected in the
                // section adapter, or an empty string when none is selected.
                when ((dashboardFragment.getBinding() as DashboardBinding).tabLayout.selectedTabPosition) {
                    0 -> {
                        // custom event for the live tab
                        dashboardFragment.requireContext().logButtonClickEvent(
                            arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                            AnalyticsLabel.ACTION_CLICKED_OTHER_ODDS_LIVE,
                            dashboardFragment.getSectionAdapter().getSelectedLongTerm()?.name ?: ""
                        )
                    }

                    1 -> {
                        // custom event for the popular tab
                        dashboardFragment.requireContext().logButtonClickEvent(
                            arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                            AnalyticsLabel.ACTION_CLICKED_OTHER_ODDS_POPULAR,
                            dashboardFragment.getSectionAdapter().getSelectedLongTerm()?.name ?: ""
                        )
                    }

                    2 -> {
                        // custom event for the upcoming tab
                        dashboardFragment.requireContext().logButtonClickEvent(
                            arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                            AnalyticsLabel.ACTION_CLICKED_OTHER_ODDS_SOON,
                            dashboardFragment.getSectionAdapter().getSelectedLongTerm()?.name ?: ""
                        )
                    }
                }
                // The league title uses the country and league stored on the matching slip entry
                // when there is one, and otherwise the values passed in. The list name below
                // follows the same tab mapping as the click log, with null for any other position.
                AnalyticsEvents.sendItemEvent(
                    dashboardFragment.requireContext(),
                    "add_to_cart",
                    homeTeamName,
                    awayTeamName,
                    eventId.toString(),
                    dashboardFragment.getDashboardViewModel().selectedType().title,
                    AnalyticsLabel.TITLE_CANLI_IDDAA.title,
                    AppUtils.formatLeagueTitle(
                        event?.countryName ?: countryName,
                        event?.leagueName ?: leagueName,
                    ),
                    "",
                    when ((dashboardFragment.getBinding() as DashboardBinding).tabLayout.selectedTabPosition) {
                        // Tab 0 maps to the live list name. Positions 1 and 2 below map to the
                        // popular and upcoming names.
                        0 -> {
                            "Canlı Oynananlar"
                        }

                        1 -> {
                            "Popüler Maçlar"
                        }

                        2 -> {
                            "Yakın Zamanda Başlayacaklar"
                        }

                        else -> null
                    },
                    outComeName,
                    odd.toString(),
                    null
                )

            } else {
                // Unlike the add path, this path falls back to empty country and league names. It
                // also logs no tab click, but it passes the same tab-based list name.
                AnalyticsEvents.sendItemEvent(
                    dashboardFragment.requireContext(),
                    "remove_from_cart",
                    homeTeamName,
                    awayTeamName,
                    eventId.toString(),
                    dashboardFragment.getDashboardViewModel().selectedType().title,
                    AnalyticsLabel.TITLE_CANLI_IDDAA.title,
                    AppUtils.formatLeagueTitle(
                        event?.countryName ?: "",
                        event?.leagueName ?: "",
                    ),
                    "",
                    when ((dashboardFragment.getBinding() as DashboardBinding).tabLayout.selectedTabPosition) {
                        0 -> {
                            "Canlı Oynananlar"
                        }

                        1 -> {
                            "Popüler Maçlar"
                        }

                        2 -> {
                            "Yakın Zamanda Başlayacaklar"
                        }

                        else -> null
                    },
                    outComeName,
                    odd.toString(),
                    null
                )
            }
            // falls back to event type 1 when the event is not in the loaded bulletin
            val eventTypeId =
                dashboardFragment.getBulletinViewModel().eventsList.value?.data?.events?.firstOrNull {
                    it.id == eventId
                }?.eventTypeId ?: 1

            // The slip change runs after all analytics calls. LiveMatchDashboard is passed both as
            // the removing view and inside the JalveDorEvent, while the live bulletin branch uses
            // LiveMatchList in both places.
            dashboardFragment.getJalveDorViewModel().addOrRemoveEvent(
                eventId, outcomeId, position, isAdded,
                RemovedByView.LiveMatchDashboard,
                JalveDorEvent(
                    eventId, eventDate, outcomeId, marketType, odd, false, 1,
                    closedEvents, closedCompetitions, closedMarkets,
                    eventName, marketName, outComeName, homeScore, position,
                    eventTypeId = eventTypeId,
                    removedByView = RemovedByView.LiveMatchDashboard,
                    matchName = "$homeTeamName - $awayTeamName",
                    leagueName = leagueName,
                    isLive = isLive
                )
            )
        }
    }
}
