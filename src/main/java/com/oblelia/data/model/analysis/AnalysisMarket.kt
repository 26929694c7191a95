/*
 * Describes one market with its odds; the odds list is nullable but defaults to an empty list.
 */
package com.oblelia.data.model.analysis

data class AnalysisMarket(
    val name: String = "",
    val marketType: Int = -1,
    val marketId: Int = -1,
    val specialOddsValue: String = "",
    val mbc: Int = -1,
    val odds: List<AnalysisOdd>? = listOf()
)
