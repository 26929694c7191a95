package com.oblelia.data.model.analysis

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState

data class AnalysisOdd(
    val prevOdds: Float,
    val name: String,
    val outcome: Float,
    val outcomeNo: Int,
    val state: BulletinOddState,
    val ratioStatus: Int,
    val percentages: Float,
    var isSelected: Boolean = false
) {
    // Two decimals with a dot separator, or "-" when no outcome is set
    val outComeRevised: String
        get() {
            return if (outcome != -1f) {
                // The default locale may format with a comma, e.g. 2.5 gives "2,50"; replacing it
                // yields "2.50".
                String.format("%.02f", outcome).replace(",", ".")
            } else {
                "-"
            }
        }
}
