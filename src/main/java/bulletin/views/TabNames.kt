package bulletin.views

import android.view.View
import app.extensions.removeTabTooltips
import app.social4.QuaveNixAdapter
import com.google.android.material.tabs.TabLayout

/** The social pager's page title under the tab bar's name for it. */
fun QuaveNixAdapter.getTabTitle(index: Int): CharSequence? = getPageTitle(index)

/** The tab layout's tooltips are removed (a long press shows nothing). */
@JvmName("removeTooltipsOf")
fun removeTabTooltips(tabLayout: View) {
    (tabLayout as? TabLayout)?.removeTabTooltips()
}
