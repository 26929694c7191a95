package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as f_2
import com.google.android.material.tabs.TabLayout.Tab as i_2
import app.extensions.removeTabTooltips
/**
 * Listens on the given layout and forwards to the given tab view; m and S do nothing.
 */
class TabSelectedListener(
    private val layout: TabLayout,
    private val tabView: EventDetailsTabView
) : f_2 {

    override fun onTabReselected(tab: i_2?) {
    }

    override fun onTabUnselected(tab: i_2?) {
    }

    override fun onTabSelected(tab: i_2) {
        // Reports the selected tab's position to the tab view
        val position = tab.position
        // The callback is optional; when it is null, only the tooltip removal below runs.
        tabView.onSelectedTabChangeListener?.invoke(position)
        // Runs after the callback on every call.
        removeTabTooltips(layout)
    }
}
