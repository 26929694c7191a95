/*
 * Pairs one content text with the market it may refer to, which can be null.
 */
package com.oblelia.oblelia_mobile_android.vo.analysis

data class AnalysisEventContent (
    val content: String,
    val market: AnalysisMarket?
)
