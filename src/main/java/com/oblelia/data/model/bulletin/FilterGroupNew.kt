/*
 * Market filter record like FilterGroup, adding sgId and naming fields, with specialOddsValue as
 * nullable text.
 */
package com.oblelia.data.model.bulletin

data class FilterGroupNew(val sgId: Int, val filterName: String, val alias: String, val id: String?, val name: String?,
                          val marketType: Int, val marketSubType: Int, val specialOddsValue: String?,
                          val sgMarketId: Int, val outcomes: List<String>, val showLimit: Boolean)
