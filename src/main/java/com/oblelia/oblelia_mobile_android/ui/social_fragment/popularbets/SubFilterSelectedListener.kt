/*
 * Handles a sub-filter choice within a popular-bets tab. It logs an analytics event naming the
 * tab's event type and the chosen sub-filter, then stores the index on the fragment and asks it to
 * load bets.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import android.os.Bundle
import com.oblelia.data.model.socialnew.popular_bets.SocialPopularBetsTab
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SubMenuTabCallbacks

class SubFilterSelectedListener(
    private val tab: SocialPopularBetsTab,
    private val fragment: PopularBetsFragment,
) : SubMenuTabCallbacks {

    override fun onSubFilterSelected(index: Int) {
        // Throws when subFilters is null or the index is out of range.
        val subFilter = tab.subFilters!![index]
        val context = fragment.requireContext()
        // Looks up tab.id as-is, whereas the tab listener maps id 0 to -1 first.
        val dataLayer = arrayListOf(
            AnalyticsLabel.SOCIAL,
            AnalyticsLabel.POPULAR_BETS,
            BulletinEventType
                .getEventType(tab.id)
                .analyticsLogName
        )
        val action = AnalyticsLabel.ACTION_SELECTED_FILTER
        val subFilterName = subFilter.name
        val logBundle = Bundle()
        logBundle.putString("event_category", dataLayer.joinToString(" | ") { it.title })
        logBundle.putString("event_action", action.title)
        logBundle.putString("event_label", subFilterName)
        (context.applicationContext as ObleliaApplication).logEvent(
            logBundle,
            "custom_event"
        )
        // The index is stored before loadPopularBets is called.
        fragment.selectedSubFilterIndex = index
        fragment.loadPopularBets()
    }
}
