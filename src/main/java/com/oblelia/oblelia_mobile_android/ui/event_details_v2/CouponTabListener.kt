/*
 * On each tab selection, clears the fragment's isLoadingState and sets tabFilter to true for the
 * first tab and to false for any other.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.google.android.material.tabs.TabLayout

class CouponTabListener(
    private val fragment: EventSocialFragment2
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(currentTab: TabLayout.Tab) {
        // With the flag cleared, the next loadComments scrolls the list back to the top.
        fragment.isLoadingState = false
        fragment.commentsAndCouponsViewModel.tabFilter.value = currentTab.position == 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
