package com.oblelia.oblelia_mobile_android.widgets.social_widgets

import android.view.View

/**
 * Click on one sub-filter tab of the popular bets menu (kind 0: fixed row, 1: scrolling row):
 * selects the tab and tells the menu's listener.
 */
class SubMenuItemClickListener(
    private val view: SocialPopularBetsSubMenuTabView,
    private val index: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.selectTab(index)
        view.onTabSelectedListener?.onSubFilterSelected(index)
    }
}
