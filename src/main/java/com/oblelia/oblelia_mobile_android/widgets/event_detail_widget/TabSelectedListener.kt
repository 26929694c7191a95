package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.f_2
import com.google.android.material.tabs.i_2
import app.extensions.removeTabTooltips
/**
 * Listens on the given layout and forwards to the given tab view; m and S do nothing.
 */
class TabSelectedListener(
    private val layout: TabLayout,
    private val tabView: EventDetailsTabView
) : f_2 {

    override fun m(tab: i_2?) {
    }

    override fun S(tab: i_2?) {
    }

    override fun z(tab: i_2) {
        // Reports the selected tab's position to the tab view
        val position = tab.e
        // The callback is optional; when it is null, only the tooltip removal below runs.
        tabView.onSelectedTabChangeListener?.invoke(position)
        // Runs after the callback on every call.
        removeTabTooltips(layout)
    }
}
