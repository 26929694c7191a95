package com.oblelia.oblelia_mobile_android.vo.bulletin

import app.bulletin5.MatchFilter

/**
 * isChecked changes in place, while mainFilterType stays fixed once built.
 */
data class IFilterType(val mainFilterType: MatchFilter, var isChecked: Boolean) {
    /** The flag in the setter form the filter clicks call. */
    @JvmName("setCheckedValue")
    fun setChecked(value: Boolean) { isChecked = value }
}
