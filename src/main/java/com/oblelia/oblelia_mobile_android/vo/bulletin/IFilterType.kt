package com.oblelia.oblelia_mobile_android.vo.bulletin

import app.bulletin5.MatchFilter

/**
 * isChecked changes in place, while mainFilterType stays fixed once built.
 */
data class IFilterType(@get:JvmName("mainFilterTypeValue") val mainFilterType: MatchFilter, @set:JvmName("updateChecked") var isChecked: Boolean) {
    /** The getter and setter forms the filter rows and their click handler call. */
    fun getMainFilterType(): MatchFilter = mainFilterType

    fun setChecked(checked: Boolean) {
        isChecked = checked
    }
}
