/*
 * Maps tab selection onto CommentsViewModel.firstTabSelected: position 0 sets true, any other
 * position false, and every selection first clears the fragment's tabReady.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.google.android.material.tabs.TabLayout

class TabSelectedListener constructor(private val fragment: EventSocialFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Reselection and unselection do nothing, so tapping the current tab changes no state.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.tabReady = false
        if (tab!!.position == 0) {
            fragment.viewModel.firstTabSelected.value = true
        } else {
            fragment.viewModel.firstTabSelected.value = false
        }
    }
}
