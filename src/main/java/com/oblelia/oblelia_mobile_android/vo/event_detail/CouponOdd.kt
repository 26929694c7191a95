/*
 * Holds one serializable odd, with mutable selection state and formatted outcome text.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail

import java.io.Serializable

data class CouponOdd(
    val id: Long,
    val name: String?,
    val outcome: Float,
    val outcomeNo: Int,
    var isSelected: Boolean = false
) : Serializable {
    val outComeRevised: String
        get() {
            val df = String.format("%.02f", outcome)
            // A default-locale comma becomes a dot, so 1.5 gives "1.50".
            return df.replace(",", ".", false)
        }
}
