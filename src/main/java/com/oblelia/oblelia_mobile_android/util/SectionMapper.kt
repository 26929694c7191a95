package com.oblelia.oblelia_mobile_android.util

import com.oblelia.oblelia_mobile_android.vo.LiveResultItemWithSection
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult

/** Groups live results into one section per league, leagues by priority, results by start time. */
class SectionMapper {
    fun mapToSections(results: List<LiveResult>): ArrayList<LiveResultItemWithSection> {
        val sections = results.groupBy { it.countryName to it.leagueName }.map { (key, list) ->
            LiveResultItemWithSection(key.first, key.second, list.first().leaguePriority, list.sortedBy { it.eventDate })
        }.sortedBy { it.leaguePriority }
        return ArrayList(sections)
    }
}
