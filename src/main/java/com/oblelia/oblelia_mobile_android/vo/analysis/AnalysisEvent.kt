/*
 * Holds one analysis-list event with its teams, league, optional market and content entries, plus
 * mutable flags for list expansion and detail selection. The no-argument constructor builds a
 * placeholder whose nested objects come from their own no-argument constructors.
 */
package com.oblelia.oblelia_mobile_android.vo.analysis

/**
 * The mutable eventDate, isExpanded and isSelectedInDetail take part in equals and hashCode, so
 * changing them changes equality.
 */
data class AnalysisEvent(
    val content: List<AnalysisEventContent>,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val id: Int,
    val homeTeamInfo: Situation,
    val awayTeamInfo: Situation,
    val name: String,
    val code: Int,
    val isLiveEvent: Boolean,
    val eventTypeId: Int,
    var eventDate: Long,
    val mbc: Int,
    val betRadarId: Int,
    val homeTeamName: String,
    val awayTeamName: String,
    val league: AnalysisLeague,
    val leagueGroup: AnalysisLeagueGroup,
    val eventInformation: String,
    val market: AnalysisMarket?,
    val branchType: String,
    val isLiveStream: Boolean,
    var isExpanded: Boolean = false,
    var isSelectedInDetail: Boolean = false,
    val oddCount: Int
) {
    // Placeholder event with empty values and -1 for numeric fields
    constructor() : this(
        emptyList(), "", "", -1, Situation(), Situation(), "", -1, false, -1, -1L, -1, -1, "", "",
        AnalysisLeague(), AnalysisLeagueGroup(), "", AnalysisMarket(), "", false, false, false, -1
    )

    /** The analysis list's name for isSelectedInDetail. */
    var selectedInDetail: Boolean
        get() = isSelectedInDetail
        /**
         * Renamed on the JVM because this setter and the isSelectedInDetail setter would both
         * compile to setSelectedInDetail.
         */
        @JvmName("setSelectedInDetailAlias") set(value) { isSelectedInDetail = value }
}
