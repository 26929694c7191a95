package com.oblelia.oblelia_mobile_android.vo.bulletin

/**
 * specialOddsValue is the only nullable field; FilterGroupNew holds it as a String instead.
 */
data class FilterGroup(
    val marketType: Int,           // App Filter MarketType
    val marketSubType: Int,        // App Filter MarketSubType
    val specialOddsValue: Float?,  // App Filter Special Odds Value, may be null
    val sgMarketId: Int,           // App Filter Group Market Id,  it never null
    val outComes: List<String>,    // App Filter Group Odds  it never null
    val showLimit: Boolean         // App Filter Show Limit
)
