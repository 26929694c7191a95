package utils

import bulletin.views.removeTabTooltips
import com.google.android.material.tabs.TabLayout

/** Readies a tab row after its tabs were added or removed: no long-press tooltips on any tab. */
fun setupTabLayout(tabLayout: TabLayout) = removeTabTooltips(tabLayout)
