/*
 * Shows a tab strip filled from a QuaveNixAdapter and reports tab taps to a BetTabListener.
 * initialize stores the listener, builds seven tabs, then selects the start tab, in that order,
 * because selecting fires onTabSelected, which calls the listener. On each selection every tab
 * loses its custom view and only the chosen tab gets its TitledFrameLayout, marked ACTIVE.
 */
package bulletin.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.bets.ui.TitledFrameLayout
import app.bets.ui.ToolbarTabState
import app.binding.TabsBinding
import app.extensions.removeTabTooltips
import app.social4.QuaveNixAdapter
import app.quavenix.SocialTab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.oblelia.oblelia_mobile_android.R

class BetTabView(context: Context) : FrameLayout(context, null), ToolbarView, OnTabSelectedListener {
    /**
     * Becomes true only as the last step of initialize, after the listener, tabs and first
     * selection are in place.
     */
    var isInitialized = false
    val binding: TabsBinding
    /**
     * Filled together with customTabs in setTabList, one entry per tab, so index i in both lists
     * matches tab position i.
     */
    private val customTabViewList = mutableListOf<TitledFrameLayout>()
    private val customTabs       = mutableListOf<String>()
    /**
     * Read in onTabSelected, so a selection before setClickListener throws because the lateinit is
     * unset.
     */
    private lateinit var onClickListener: BetTabListener

    override val parentView: ViewParent?
        get() = parent
    override val tabLayout: View
        get() = this

    init {
        LayoutInflater.from(context).inflate(R.layout.bet_tabs_layout, this)
        binding = TabsBinding.bind(this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    private fun setClickListener(listener: BetTabListener) {
        onClickListener = listener
    }

    private fun setTabList(tabsAdapter:QuaveNixAdapter){
        customTabs.clear()
        customTabViewList.clear()
        binding.tabs.apply {
            removeAllTabs()
            clearOnTabSelectedListeners()
            for (index in 0 until 7)
                newTab().apply {
                    setText(tabsAdapter.getTabTitle(index))
                    // Added without selecting, so building the tabs picks no tab.
                    addTab(this, false)
                    customTabs.add(tabsAdapter.getTabTitle(index).toString())
                    customTabViewList.add(TitledFrameLayout(this@BetTabView.context))
                }
            // Attached only once all seven tabs exist, so no callback sees a partly built list.
            addOnTabSelectedListener(this@BetTabView)
        }

    }
    /**
     * Populates the tabs control with the adapter's seven tabs and selects the given tab.
     * Sets the click listener that distributes events to containing fragment's implementation.
     */
    fun initialize(onClickListener: BetTabListener, adapter: QuaveNixAdapter, tabIndex:Int) {
        setClickListener(onClickListener)
        setTabList(adapter)
        selectTab(tabIndex)
        isInitialized = true
    }

    // Notify the underlying tabs control to select the given tab (if tab exists in given index).
    fun selectTab(position: Int) {
        val tabLayout = binding.tabs
        // getTabAt returns null for an index outside the tabs, so such a call selects nothing.
        tabLayout.getTabAt(position)?.select()
        if(position == SocialTab.TAB_POPULAR_BETS.tabIndex || position == SocialTab.TAB_AUTHORS_CLUB.tabIndex){
            // For these two tabs the same select is posted again after 50 ms; if the tab is still
            // selected by then, TabLayout treats it as a reselect, which this view ignores.
            tabLayout.postDelayed({
                tabLayout.getTabAt(position)?.select()
            },50)
        }
        removeTabTooltips(tabLayout)
    }

    override fun onTabSelected(tab: Tab) {
        val index = tab.position
        // Empty until setTabList has run; until then only the listener is notified.
        if(customTabs.isNotEmpty()) {
            binding.tabs.apply {
                repeat(tabCount) { id ->
                    val tabItem = getTabAt(id)
                    tabItem?.setCustomView(null)
                    customTabViewList[id].setTitle(customTabs[id])
                    customTabViewList[id].isCustomTab = true
                }
                val tabItem = getTabAt(index)
                // Only the selected tab shows its TitledFrameLayout, since the loop above left
                // every tab without a custom view.
                tabItem?.setCustomView(null)
                tabItem?.setCustomView(customTabViewList[index])
                customTabViewList[index].setTitle(customTabs[index])
                customTabViewList[index].state = ToolbarTabState.ACTIVE
            }
        }
        onClickListener.onBetTabClicked(index)
        removeTabTooltips(binding.tabs)
    }

    override fun onTabReselected(tab: Tab?) = Unit
    override fun onTabUnselected(tab: Tab?) = Unit
    fun getSelectedTabIndex(): Int {
        return binding.tabs.selectedTabPosition
    }


}
