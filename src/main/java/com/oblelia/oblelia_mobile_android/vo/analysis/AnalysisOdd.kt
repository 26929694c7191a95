package com.oblelia.oblelia_mobile_android.vo.analysis

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState

/**
 * isSelected is mutable yet still part of equals and hashCode, so toggling it changes equality.
 * For example, an outcome of 1.5 displays as "1.50".
 */
data class AnalysisOdd(val prevOdds: Float,val name: String, val outcome: Float, val outcomeNo: Int,
                       val state: BulletinOddState,val ratioStatus: Int,val percentages: Float,
                       var isSelected: Boolean = false ){

    // -1 marks a missing outcome; a decimal comma from the locale is turned into a dot
    val outComeRevised get() =  when (outcome) {
        -1f -> "-"
        else -> String.format("%.02f", outcome).replace(",",".",false)
    }

    /** The analysis list's name for isSelected. */
    var selected: Boolean
        get() = isSelected
        @JvmName("setSelectedAlias") set(value) { isSelected = value }
}
