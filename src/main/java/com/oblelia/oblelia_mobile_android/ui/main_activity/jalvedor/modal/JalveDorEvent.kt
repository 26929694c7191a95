/*
 * Models one outcome chosen on an event's market. It keeps the current odd beside the previous one
 * and derives from the pair the two-decimal texts shown and whether the odd went up or down. A
 * previous odd of -1 (the default) or 0 counts as none, so it gives an empty text and an unchanged
 * status.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

data class JalveDorEvent(val eventId: Int, val eventDate: Long, val marketId: Long, val marketMbc: Int, var oddOutCome: Float, var isBank: Boolean, val isLiveEvent: Int,
                        val closedEvents : List<Int>,
                        val closedCompetitions: List<Int>,
                        val closedMarkets: List<Int>,
                        var eventName: String = "", var marketName: String = "", var outComeName: String = "", var prevOddOutCome: Float = -1f,
                        var outComeNo: Int = 1, var state: BulletinOddState = BulletinOddState.Active, var eventTypeId: Int, var currentView: RemovedByView, var hasOddChanges: Boolean = false, var isLongTerm: Boolean = false, var competitionTeams : String? = "",var leagueName: String? = "", var countryName: String? = "", var isLiveStream: Boolean = false) {

    /**
     * Finds the enum entry whose eventTypeId matches this one; an id with no match falls back to
     * football rather than failing.
     */
    val eventTypeName : BulletinEventType get() = BulletinEventType.values().firstOrNull { it.eventTypeId == eventTypeId } ?: BulletinEventType.football

    companion object {
        /**
         * DECREASE, INCREASE and DEFAULT are the results of ratioStatus, and as -1 and 0 they are
         * also the values of prevOddOutCome that mean no earlier odd.
         */
        const val DECREASE = -1
        const val INCREASE = 1
        const val DEFAULT = 0
        const val LIVE = 1
    }

    fun getOutComeRevised(): String {
        // String.format follows the default locale, so where the decimal separator is a comma 1.5f
        // becomes "1,50". The replace below turns that into "1.50", and with a dot separator it
        // changes nothing.
        val justSlashDecimalPointOutCome = String.format("%.02f", oddOutCome)
        return justSlashDecimalPointOutCome.replace(",", ".")
    }

    fun getPrevOddOutComeRevised(): String {
        // With no earlier odd recorded the method returns an empty text instead of "-1.00" or
        // "0.00".
        if (prevOddOutCome == DEFAULT.toFloat() || prevOddOutCome == DECREASE.toFloat()) return ""
        val justSlashDecimalPointOutCome = String.format("%.02f", prevOddOutCome)
        return justSlashDecimalPointOutCome.replace(",", ".")
    }

    /**
     * Compares the previous odd with the current one: previous 2.10 and now 1.95 gives DECREASE,
     * previous 1.80 and now 2.00 gives INCREASE, and equal odds or a sentinel previous odd give
     * DEFAULT.
     */
    val ratioStatus: Int
        get() = if (prevOddOutCome == DECREASE.toFloat() || prevOddOutCome == DEFAULT.toFloat()) DEFAULT  else if (prevOddOutCome > oddOutCome) DECREASE else if(oddOutCome > prevOddOutCome) INCREASE else DEFAULT
}

/** A JalveDorEvent from the analysis list's names for its fields (isRoleZoom = bank, betTypeName = the event's name, fullName = the teams, competitionName = the country); the analysis rows carry no closed lists. */
fun analysisJalveDorEvent(eventId: Int, eventDate: Long, marketId: Long, mbc: Int, odd: Float, isRoleZoom: Boolean, isLiveEvent: Int,
                          outcomes: List<Any?>, analysisMarkets: List<Any?>, analysisEvents: List<Any?>, betTypeName: String, marketName: String,
                          oddName: String, prevOdds: Float, outcomeNo: Int, state: BulletinOddState, eventTypeId: Int, removedByView: RemovedByView,
                          forceAdd: Boolean, isDelete: Boolean, fullName: String, leagueName: String?, competitionName: String?, liveStreamAvailable: Boolean) =
    JalveDorEvent(eventId, eventDate, marketId, mbc, odd, isRoleZoom, isLiveEvent, emptyList(), emptyList(), emptyList(), betTypeName,
        marketName, oddName, prevOdds, outcomeNo, state, eventTypeId, removedByView, competitionTeams = fullName,
        leagueName = leagueName, countryName = competitionName, isLiveStream = liveStreamAvailable)
