package com.oblelia.oblelia_mobile_android.util

/**
 * Left spacing that SwitchableSpacingDecoration gives only to the first item (mode 0).
 */
data class LeftMargin(val size: Int) : Margin(size)
