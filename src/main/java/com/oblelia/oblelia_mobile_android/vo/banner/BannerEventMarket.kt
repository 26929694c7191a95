/*
 * Serializable banner market with odds keyed by string and a mutable detail-selection flag.
 */
package com.oblelia.oblelia_mobile_android.vo.banner

import java.io.Serializable

data class BannerEventMarket (
    val id: Long,
    val name:String,
    val odds: Map<String, BannerEventMarketOdd>,
    val specialOddsValue:String?,
    val marketType:Int,
    val shortName: String?,
    var isSelectedDetail: Boolean = false
): Serializable
{
    // Returns "MS" only when name exactly equals "Maç Sonucu"; every other name comes back
    // unchanged.
    fun getMarketName(): String{
        return if(name == "Maç Sonucu") "MS" else name
    }
}
