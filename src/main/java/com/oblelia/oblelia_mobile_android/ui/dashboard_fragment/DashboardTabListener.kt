/*
 * Handles dashboard tab changes. Selecting tab 0, 1 or 2 sends a homepage analytics event with
 * that tab's label and then triggers that tab's data. Leaving any tab hides the empty-state view.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import android.view.View
import app.analytics.AnalyticsEvents
import app.binding.DashboardBinding
import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

class DashboardTabListener(private val frag: DashboardFragment) : TabLayout.OnTabSelectedListener {
    /**
     * Runs for every tab that is left, so the empty state never stays visible across a tab switch.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        (frag.binding as DashboardBinding).dashboardEmptyState.visibility = View.GONE
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Only the first reselection, while the fragment's shared isInitialized flag is false,
        // does anything, and it loads the bulletin only when the reselected tab is 0.
        if (!frag.isInitialized){
            frag.isInitialized = true
            if (tab.position == 0) frag.bulletinViewModel.publishBulletin(frag.fireStoreManager.loadBulletin())
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any position outside 0 to 2 sends no event and triggers nothing.
        when (tab.position) {
            0 ->{
                AnalyticsEvents.sendCustomEvent(
                    frag.requireContext(), arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                    AnalyticsLabel.ACTION_SHOW_TABS,AnalyticsLabel.LABEL_LIVE
                )
                frag.bulletinViewModel.publishBulletin(frag.fireStoreManager.loadBulletin())
            }
            1 ->{
                AnalyticsEvents.sendCustomEvent(
                    frag.requireContext(), arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                    AnalyticsLabel.ACTION_SHOW_TABS,AnalyticsLabel.LABEL_POPULAR
                )
                // The popular tab only sets leagueCountSource to true, while tab 2 sets
                // followCountSource the same way.
                frag.bulletinViewModel.leagueCountSource.value = true
            }
            2 ->{
                AnalyticsEvents.sendCustomEvent(
                    frag.requireContext(), arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                    AnalyticsLabel.ACTION_SHOW_TABS,AnalyticsLabel.LABEL_SOON
                )
                frag.bulletinViewModel.followCountSource.value = true
            }
        }
    }
}
