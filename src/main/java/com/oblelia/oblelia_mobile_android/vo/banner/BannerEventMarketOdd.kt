/*
 * Serializable odd with mutable ratio, percentage and selection fields, plus a dot-separated
 * outcome string.
 */
package com.oblelia.oblelia_mobile_android.vo.banner

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import java.io.Serializable

data class BannerEventMarketOdd(
    val name:String,
    val outcome: Float,
    val outcomeNo:Int,
    val state: BulletinOddState,
    var ratioStatus:Int,
    var percentages:Int,
    var isSelected: Boolean = false
): Serializable {

    /**
     * Formats with the default locale, which may use a comma separator, then swaps commas for
     * dots, e.g. 1.5f gives "1,50" then "1.50".
     */
    val outComeRevised: String
        get() {
            return String.format("%.02f", outcome).replace(
                ",",
                ".")
        }

}
