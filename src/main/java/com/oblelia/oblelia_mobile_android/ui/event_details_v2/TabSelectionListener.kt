/*
 * Keeps the event detail pager and the fragment's selectedTab in step with the tab strip. Each
 * selection switches pages without animation, stores the index and calls removeTabTooltips on the
 * layout again.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import app.binding.EventDetailsBinding
import bulletin.views.removeTabTooltips
class TabSelectionListener(
    private val layout: TabLayout,
    private val binding: EventDetailsBinding,
    private val fragment: EventDetailsContentFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position

        binding.pager.setCurrentItem(position, false)

        // Stored so that EventDetailsFragment.onResume can reselect the same tab.
        fragment.selectedTab = position

        if (position == 0) {
            AnalyticsLabel.LISTING_PAGE
        } else {
            AnalyticsLabel.LISTING_PAGE
        }

        removeTabTooltips(layout)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
