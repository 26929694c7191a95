/*
 * Serializable betting market whose odds are keyed by string, plus a mutable flag marking its
 * detail selection.
 */
package com.oblelia.data.model.banner

import java.io.Serializable

data class BannerEventMarket(
    val id: Long,
    val name: String,
    val odds: Map<String, BannerEventMarketOdd>,
    val specialOddsValue: String?,
    val marketType: Int,
    val shortName: String?,
    var isSelectedDetail: Boolean = false
) : Serializable {

    /**
     * Only the exact, case-sensitive name "Maç Sonucu" becomes "MS"; every other name is returned
     * unchanged.
     */
    val marketName: String
        get() = if (name == "Maç Sonucu") "MS" else name

}
