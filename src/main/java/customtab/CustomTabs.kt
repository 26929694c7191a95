package customtab

import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTabLiveScore
import app.favorite.search.LiveScoreCustomTab

/** Gives each day tab its day and date, the tab at [selected] drawn as selected. */
fun updateCustomTabs(selected: Int, tabs: List<CustomTabLiveScore>, tabLayout: TabLayout, customTab: LiveScoreCustomTab) {
    for (index in tabs.indices) {
        val tab = tabLayout.getTabAt(index) ?: continue
        tab.customView = customTab.create(tabs[index], index == selected)
    }
}
