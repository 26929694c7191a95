/*
 * Holds one analysed match with its teams, league, market and content lines. Only eventDate,
 * isExpanded and isSelectedInDetail are var, so they can change after construction.
 */
package com.oblelia.data.model.analysis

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
    /**
     * Fills every field with a placeholder: -1 for numbers, empty strings and list, false flags,
     * and default-built nested objects, so market here is a non-null AnalysisMarket.
     */
    constructor() : this(listOf(), "", "", -1, Situation(), Situation(), "", -1, false, -1, -1L, -1, -1, "", "", AnalysisLeague(), AnalysisLeagueGroup(), "", AnalysisMarket(), "", false, false, false, -1)
}
