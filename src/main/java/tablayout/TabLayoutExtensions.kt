package tablayout

import com.google.android.material.tabs.TabLayout

/** Selects the tab at index (no-op when there is none). */
fun selectTabAt(tabLayout: TabLayout, index: Int) { tabLayout.getTabAt(index)?.let { tabLayout.selectTab(it) } }
