/*
 * Immutable record of one market filter: type, subtype, optional special odds and outcome keys.
 */
package com.oblelia.data.model.bulletin

data class FilterGroup(val marketType: Int, val marketSubType: Int, val specialOddsValue: Float?,
                       val sgMarketId: Int, val outComes: List<String>, val showLimit: Boolean)
