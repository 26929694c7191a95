package com.oblelia.oblelia_mobile_android.util

import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

/** The pre-match list's grouping and slip marks. */
object BulletinUtils {

    /**
     * The events ordered by league (league group priority, league priority, then start time), each
     * carrying its league's name, country and flag for the sticky header.
     */
    @JvmStatic
    fun groupByLeague(
        events: List<BulletinItem>,
        leagueData: Map<String, BulletinLeague>?,
        leagueGroupData: Map<String, BulletinLeagueGroupData>?,
        popularFirst: Boolean,
    ): List<BulletinItem> {
        events.forEach { event ->
            leagueData?.get(event.leagueId.toString())?.let { league ->
                event.leagueName = league.name
                event.countryName = league.countryName
            }
        }
        fun league(e: BulletinItem) = leagueData?.get(e.leagueId.toString())
        fun groupPriority(e: BulletinItem) = league(e)?.let { leagueGroupData?.get(it.groupId.toString())?.priority } ?: Int.MAX_VALUE
        return events.sortedWith(
            compareBy<BulletinItem>({ if (popularFirst && league(it)?.isPopular == 1) 0 else 1 }, { groupPriority(it) },
                { league(it)?.priority ?: Int.MAX_VALUE }, { it.leagueId }, { it.eventDate })
        )
    }

    /** The events with the odds that are in the slip marked selected. */
    @JvmStatic
    fun markSelected(selected: List<JalveDorEvent>?, events: List<BulletinItem>): List<BulletinItem> {
        events.forEach { markSelectedOdds(selected, it) }
        return events
    }

    /** Marks [event]'s odds that are in the slip (same event, market and outcome number). */
    @JvmStatic
    fun markSelectedOdds(selected: List<JalveDorEvent>?, event: BulletinItem) {
        val mine = selected.orEmpty().filter { it.eventId == event.id }
        event.odds.forEach { odd ->
            odd.isSelected = mine.any { it.marketId == odd.marketId && it.outComeNo == odd.outComeNo }
        }
    }
}
