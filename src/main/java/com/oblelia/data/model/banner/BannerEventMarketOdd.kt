/*
 * Serializable single odd within a market; ratio status, percentage and selection stay mutable
 * after construction.
 */
package com.oblelia.data.model.banner

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import java.io.Serializable

data class BannerEventMarketOdd(
    val name: String,
    val outcome: Float,
    val outcomeNo: Int,
    val state: BulletinOddState,
    var ratioStatus: Int,
    var percentages: Int,
    var isSelected: Boolean = false
) : Serializable {

    /**
     * Formats with the default locale, then turns a comma separator into a dot, so 1.5 gives
     * "1,50" then "1.50".
     */
    val outComeRevised: String
        get() = String.format("%.02f", outcome).replace(",", ".")

}
