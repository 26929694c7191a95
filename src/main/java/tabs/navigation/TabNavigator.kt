package tabs.navigation

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.campaign.CampaignsFragment
import app.coupon3.SocialProfileFragment
import com.google.android.material.appbar.AppBarLayout
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.BetSummaryFloatView
import com.oblelia.oblelia_mobile_android.widgets.toolbar.ObleliaToolbar
import kotlin.reflect.KClass

/**
 * Tracks which tab fragment is current and keeps the toolbar, app bar and bet-slip float in step
 * with it.
 */
class TabNavigator {
    var currentTag: String? = null
    var currentFragment: BaseTabFragment<*>? = null
    var floatVisible = false
    var betSummaryView: BetSummaryFloatView? = null
    var floatHeight: Int = 0
    /**
     * Keyed by tab fragment class name, since BaseTabFragment.onCreate registers itself under
     * javaClass.name.
     */
    val fragmentsByTag by lazy {
        // A tab that registers after it was chosen (the pager creates its pages later) becomes the
        // current one then.
        object : HashMap<String?, BaseTabFragment<*>>() {
            override fun put(key: String?, value: BaseTabFragment<*>): BaseTabFragment<*>? {
                val previous = super.put(key, value)
                if (key == lastTag && currentFragment == null) currentFragment = value
                return previous
            }
        }
    }
    var toolbar: ObleliaToolbar? = null
    var floatContainer: RelativeLayout? = null
    var appBar: AppBarLayout? = null
    var appBarHeight: Int = 0
    var lastTag: String = ""


    fun resetToInitialFragment(){
        currentFragment?.let {
            // Failures are printed and ignored, so the tab stays as it was.
            try {
                it.childFragmentManager.popBackStack(
                    "initial_fragment", 0
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun restoreCurrentFragment() {
        currentFragment = fragmentsByTag[currentTag]
    }

    fun updateToolbar() {
        val isInsideFragment = currentFragment?.getTopFragment() is BaseFragment<*>
        // The first call caches the measured height, which is still 0 before layout, so caching is
        // retried then. Later calls restore it, undoing collapseAppBar.
        if (appBarHeight == 0) {
            appBarHeight = appBar?.height ?: 0
        } else {
            val layoutParams = appBar?.layoutParams
            layoutParams?.height = appBarHeight
            appBar?.layoutParams = layoutParams
        }
        // No current fragment counts as 1 and a detached one as 0, so the back icon is hidden in
        // both cases. It shows only when the child back stack holds more than one entry.
        val count = currentFragment?.let {
            if (it.isAdded) {
                it.childFragmentManager.backStackEntryCount
            } else 0
        } ?: 1
        val showIcon = count > 1

        toolbar?.navIcon?.visibility = if (showIcon) View.VISIBLE else View.GONE

        updateToolbarFragment()
    }

    fun collapseAppBar() {
        val layoutParams = appBar?.layoutParams
        layoutParams?.height = 0
        appBar?.layoutParams = layoutParams
    }

    @JvmName("getCurrentBaseFragmentAlias")
    fun getCurrentBaseFragment(): BaseFragment2? {
        return (currentFragment?.getTopFragment() as? BaseFragment2)
    }

    /**
     * Does nothing unless the current fragment is a FragmentNavigator. Profile, event-detail and
     * campaign screens are opened; all others are pushed.
     */
    fun showFragments(fragments: List<*>) {
        fragments.filterIsInstance<BaseFragment<*>>().forEach {
            if (it is SocialProfileFragment || it is EventDetailFragment || it is CampaignsFragment) {
                (currentFragment as? FragmentNavigator)?.openFragment(
                    it,
                    FragmentTransactionType.Replace
                )
            } else {
                (currentFragment as? FragmentNavigator)?.pushFragment(
                    it, FragmentTransactionType.Replace,
                    true
                )
            }
        }
    }

    /** Shows or hides the main screen's bottom navigation bar. */
    fun setBottomNavigationVisible(visible: Boolean) {
        (currentFragment?.activity as? com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity)?.setNavigationBarVisible(visible)
    }

    /** Set while the profile tab was pressed and its screen has not taken over yet. */
    var profileTabPressedFlag = false
    fun setProfileTabPressed(pressed: Boolean) {
        profileTabPressedFlag = pressed
    }

    fun setJalveDorVisible(visible: Boolean) {
        // The container shows only when requested, already measured and floatVisible is set; the
        // summary view follows visible alone.
        floatContainer?.visibility =
            if (visible && floatHeight > 0 && floatVisible) View.VISIBLE else View.GONE
        betSummaryView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A tab's screen came up: the slip float shows unless the screen is a special one. */
    fun onFragmentVisible(notSpecial: Boolean) = setJalveDorVisible(notSpecial)

    fun updateToolbarFragment() {
        // With a filter state the toolbar's own row is hidden and the fragment's toolbar view
        // takes its place.
        toolbar?.let { tb ->
            val filterState = currentFragment?.getTopFragment()
                ?.let { topFragment ->
                    (topFragment as? BaseFragment<*>)?.getFilterState()
                }
            tb.binding.container.visibility =
                if (filterState == null) View.VISIBLE else View.GONE
            tb.contentFrame.visibility = if (filterState == null) View.GONE else View.VISIBLE
            tb.contentFrame.removeAllViews()
            // Remove filter state from parent
            filterState?.getToolbarParent()?.let {
                (it as ViewGroup).removeView(filterState.getToolbarView())
            }

            // addView throws IllegalStateException for a view that still has a parent, hence the
            // removal above.
            filterState?.let {
                tb.contentFrame.addView(filterState.getToolbarView())
            }
        }
    }


    fun popFragmentOfType(fragmentClass: KClass<*>) {
        val topFragment = currentFragment?.getTopFragment()
        // Exact class match only; a subclass of fragmentClass is not popped.
        if (topFragment != null && topFragment::class == fragmentClass) {
            currentFragment?.let {
                if (it.isAdded) {
                    it.childFragmentManager.popBackStack()
                }
            }
        }
    }


    /**
     * With updateCurrent true, currentTag is kept, so restoreCurrentFragment can return to the
     * earlier tab; lastTag always takes the new tag.
     */
    fun switchTo(tag: String, updateCurrent: Boolean) {
        lastTag = tag
        if (!updateCurrent) {
            currentTag = tag
        }
        currentFragment = fragmentsByTag[tag]
        val count = currentFragment?.let {
            if (it.isAdded) {
                it.childFragmentManager.backStackEntryCount
            } else 0
        } ?: 1
        val showIcon = count > 1

        toolbar?.navIcon?.visibility = if (showIcon) View.VISIBLE else View.GONE
    }

    /** Selects the main screen's tab at [index] (the navigation bar's order), through the activity of the current tab. */
    fun navigateToTab(index: Int) {
        (currentFragment?.activity as? com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity)?.navigateToTab(index)
    }

    fun setCurrentByTag(tag: String) {
        currentFragment = fragmentsByTag[tag]
    }


    // The names MainActivity, the deep-link runner and the screens use.
    val currentTab: BaseTabFragment<*>? get() = currentFragment
    val currentNavigator: FragmentNavigator? get() = currentFragment as? FragmentNavigator
    @get:JvmName("currentBaseFragmentValue")
    val currentBaseFragment: BaseFragment2? get() = getCurrentBaseFragment()
    var badgeCount = 0
    var badgeLayout: View? = null
    var toolbarTitle: String = ""
    var isLoggedIn = false

    /** The screen on top of the current tab (the tab itself when it shows none). */
    fun currentFragment(): BaseFragment<*>? = currentFragment?.getTopFragment() as? BaseFragment<*> ?: currentFragment

    fun selectTab(tag: String, updateCurrent: Boolean) = switchTo(tag, updateCurrent)

    fun selectByTag(tag: String) = switchTo(tag, false)

    /** Leaves the full-screen host: the screens it shows are closed (one still being opened stays) and the tab shown before it is current again. */
    fun clearFullScreen() {
        fragmentsByTag.values.filter { it is app.fragments3.MainContainerFragment && it.isAdded && it.childFragmentManager.backStackEntryCount > 1 }.forEach {
            it.childFragmentManager.popBackStack("initial_fragment", 0)
        }
        resetOverlay()
    }

    /** Makes the tab chosen last (not an overlay host) current again. */
    fun resetOverlay() {
        restoreCurrentFragment()
        updateToolbar()
    }

    fun setBackVisible(visible: Boolean) {
        toolbar?.navIcon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun onDetailClosed() = updateToolbar()

    /** Forgets the tabs (the activity is recreated from the splash). */
    fun reset() {
        fragmentsByTag.clear()
        currentFragment = null
        currentTag = null
        lastTag = ""
    }

    /** One screen back in the current tab. */
    fun navigateBack() {
        currentFragment?.let { if (it.isAdded) it.childFragmentManager.popBackStackImmediate() }
        updateToolbar()
    }

    fun goBack() = navigateBack()

    fun close() = navigateBack()

    /** Back to the current tab's first screen. */
    fun popToRoot() {
        resetToInitialFragment()
        currentFragment?.let { if (it.isAdded) it.childFragmentManager.executePendingTransactions() }
        updateToolbar()
    }

    /** Shows the fragment in the current tab. */
    fun add(fragment: BaseFragment2, transactionType: FragmentTransactionType, addToBackStack: Boolean) {
        currentNavigator?.pushFragment(fragment, transactionType, addToBackStack)
    }

    /** Refreshes the screen on top of the current tab. */
    fun refresh(force: Boolean = true) {
        currentFragment()?.onRefreshed()
    }

}
