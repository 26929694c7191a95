/*
 * Pairs one content string with a market that may be null.
 */
package com.oblelia.data.model.analysis

data class AnalysisEventContent(val content: String, val market: AnalysisMarket?) {
}
