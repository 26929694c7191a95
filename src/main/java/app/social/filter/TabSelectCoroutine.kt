/*
 * Waits 100 ms and, if tabIndex lies within the fragment's tab list, selects that tab and clears
 * the filter model. It then styles only that tab's title as selected. After 300 more ms it always
 * resets the deeplink index.
 */
package app.social.filter

import app.binding.SocialBestsBinding
import kotlinx.coroutines.delay

class TabSelectCoroutine(
    private val tabIndex: Int,
    private val fragment: SocialBestsFragment,
    private val binding: SocialBestsBinding
) {

    suspend fun execute() {

        delay(100)

        val tabCount =
            fragment.getTabs2()?.size ?: 0

        // Guards against an index past the loaded tabs. With 3 tabs, tabIndex 3 skips selection
        // but still reaches the reset below.
        if (tabIndex < tabCount) {

            binding.tabLayout.selectTabAt(tabIndex)

            val safeBinding =
                fragment.binding2 as SocialBestsBinding

            fragment.updateFilterModel(null)

            val tabs = safeBinding.tabLayout
            val count = tabs.tabCount

            for (i in 0 until count) {

                val tab = tabs.getTabAt(i)

                if (tabIndex == i)
                    fragment.setTabTitleStyle(tab, true)
                else
                    fragment.setTabTitleStyle(tab, false)
            }
        }

        delay(300)

        fragment.resetDeeplinkIndex()
    }
}
