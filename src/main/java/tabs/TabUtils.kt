package tabs

import com.google.android.material.tabs.TabLayout

/** Tab-layout helpers as static calls. */
object TabUtils {
    /** Selects the tab at [index]; an index without a tab changes nothing. */
    @JvmStatic
    fun selectTab(tabLayout: TabLayout, index: Int) {
        tabLayout.getTabAt(index)?.select()
    }
}
