package com.oblelia.oblelia_mobile_android.widgets.social_widgets

/** Told which sub-filter tab of the popular bets menu was picked. */
interface SubMenuTabCallbacks {
    fun onSubFilterSelected(index: Int)
}
