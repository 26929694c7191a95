/*
 * Describes one filter group: its names, market type and subtype, outcome strings, limit flag and
 * optional live market id.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

data class FilterGroupNew(
    val sgId: Int,
    val filterName: String,
    val alias: String,
    val id: String?,
    val name: String?,
    val marketType: Int,
    val marketSubType: Int,
    val specialOddsValue: String?,
    val sgMarketId: Int,
    val outcomes: List<String>,
    val showLimit: Boolean,
    val liveSgMarketId: Int?
)
