package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import com.google.android.material.tabs.TabLayout
import app.extensions.removeTabTooltips
/**
 * Listens on the given layout and forwards to the given tab view; reselect and unselect do nothing.
 */
class TabSelectedListener(
    private val layout: TabLayout,
    private val tabView: EventDetailsTabView
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Reports the selected tab's position to the tab view
        val position = tab.position
        // The callback is optional; when it is null, only the tooltip removal below runs.
        tabView.onSelectedTabChangeListener?.invoke(position)
        // Runs after the callback on every call.
        removeTabTooltips(layout)
    }
}
