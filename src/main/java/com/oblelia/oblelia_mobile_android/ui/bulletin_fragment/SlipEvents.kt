package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView

/**
 * A bet slip entry built by the bulletin lists' odd taps: the list that added it (removedByView),
 * the match's team pair or name, its league and category. isLive, isSpecialMarket and extraFlag
 * only shape the caller's texts (the entry keeps isLiveEvent and the market name it is given).
 */
fun JalveDorEvent(
    eventId: Int, eventDate: Long, marketId: Long, marketMbc: Int, oddOutCome: Float, isBank: Boolean, isLiveEvent: Int,
    closedEvents: List<Int>, closedCompetitions: List<Int>, closedMarkets: List<Int>,
    name: String, marketName: String?, outComeName: String, prevOddOutCome: Float, outComeNo: Int,
    eventTypeId: Int, removedByView: RemovedByView, eventName: String = name, matchName: String? = eventName,
    leagueName: String? = "", isLive: Boolean = false, isSpecialMarket: Boolean = false,
    categoryName: String? = "", extraFlag: Boolean = false,
): JalveDorEvent = JalveDorEvent(
    eventId, eventDate, marketId, marketMbc, oddOutCome, isBank, isLiveEvent,
    closedEvents, closedCompetitions, closedMarkets,
    eventName, marketName ?: "", outComeName, prevOddOutCome, outComeNo,
    eventTypeId = eventTypeId, currentView = removedByView,
    competitionTeams = matchName, leagueName = leagueName, countryName = categoryName,
)

// The dashboard's odd taps (BulletinJalveDorAction's other kind) read the shown type and the
// selected long-term section under these names.
fun com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment.getDashboardViewModel() = dashboardViewModel
fun com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment.getSectionAdapter() = sectionAdapter
fun app.bulletin.LongTermTypeAdapter.getSelectedLongTerm() = getSelectedType()
fun com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment.getBulletinViewModel() = bulletinViewModel
/** The dashboard's published bulletin, where an odd's event type is looked up. */
val app.event.viewmodel.EventViewModel.eventsList get() = bulletin
