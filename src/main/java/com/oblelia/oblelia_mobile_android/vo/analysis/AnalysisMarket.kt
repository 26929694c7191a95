/*
 * Holds one market's identifiers, special odds value and nullable odds list.
 */
package com.oblelia.oblelia_mobile_android.vo.analysis

data class AnalysisMarket(
    val name: String,
    val marketType: Int,
    val marketId: Long,
    val specialOddsValue: String,
    val mbc: Int,
    val odds: List<AnalysisOdd>?
){

    /**
     * No-arg form: numbers -1, empty strings, empty odds list.
     */
    constructor(): this("",-1,-1,"",-1, emptyList())

}
