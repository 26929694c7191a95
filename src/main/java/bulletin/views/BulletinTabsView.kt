/*
 * Shows a row of event-type tabs whose required views are checked and bound at construction.
 * updateTabs and setCustomTabs fill customTabs, which matches the TabLayout's tabs by position.
 * Both pass that list, the layout and a lazily created count chip factory to
 * BulletinUtils.setCustomTabText. Selecting a tab sends an analytics event and posts a delayed
 * runnable with the tab. A reselection, and a rebuild with -1, call onCustomTabClicked on the
 * listener directly. setClickListener must be called before any of these, and most paths need that
 * listener to be a LiveBulletinFragment.
 */
package bulletin.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.analytics.AnalyticsEvents
import app.binding.BulletinTabsBinding
import androidx.core.content.ContextCompat
import app.fonts.BulletinUtils

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinCountChipViewFactory
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardRunnable
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.SortComparator
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTab
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.DispatchingClickListener

class BulletinTabsView(context: Context) : RelativeLayout(context, null), ToolbarHost, OnTabSelectedListener {
    private lateinit var onClickListener: BulletinTabClickListener
    /**
     * Created on first use by LocaleBoundFactory kind 0, which yields a
     * BulletinCountChipViewFactory, so the cast in getCustomTab holds.
     */
    private val customTabDelegate: Lazy<Any> = lazy(LocaleBoundFactory(context, 0))
    /**
     * Kept index-aligned with the TabLayout's tabs: entry i describes tab i, and onTabSelected and
     * onTabReselected index it by tab position.
     */
    private val customTabs: MutableList<CustomTab> = ArrayList()
    val binding: BulletinTabsBinding = inflateAndBind(context)

    private fun inflateAndBind(context: Context): BulletinTabsBinding {
        // Inflated with this view as the attached root, so the lookups below search this view
        // directly.
        LayoutInflater.from(context).inflate(R.layout.bulletin_tabs, this)
        // Tracks the id that is looked up, for the error message when it is missing
        var missingId = R.id.tv_date
        // tv_date, tv_text and container are only checked for presence and are not passed to the
        // binding. The first absent view ends the chain, and its id is the one named in the
        // exception.
        if (this.findViewById<ImageView>(R.id.tv_date) != null) {
            missingId = R.id.tv_text
            if (this.findViewById<ObleliaTextView>(R.id.tv_text) != null) {
                missingId = R.id.v_full_horizontal_separator
                val vFullHorizontalSeparator = this.findViewById<View>(R.id.v_full_horizontal_separator)
                if (vFullHorizontalSeparator != null) {
                    missingId = R.id.ll_calendar_indicator
                    val llCalendarIndicator = this.findViewById<LinearLayout>(R.id.ll_calendar_indicator)
                    if (llCalendarIndicator != null) {
                        missingId = R.id.tab_layout
                        val tabLayout = this.findViewById<TabLayout>(R.id.tab_layout)
                        if (tabLayout != null) {
                            missingId = R.id.v_horizontal_separator
                            val vHorizontalSeparator = this.findViewById<View>(R.id.v_horizontal_separator)
                            if (vHorizontalSeparator != null) {
                                missingId = R.id.container
                                if (this.findViewById<LinearLayout>(R.id.container) != null) {
                                    val tabsBinding = BulletinTabsBinding(
                                        this,
                                        vFullHorizontalSeparator,
                                        llCalendarIndicator,
                                        tabLayout,
                                        vHorizontalSeparator
                                    )
                                    this.setBackgroundColor(ContextCompat.getColor(context, R.color.c_white))
                                    // Taps on the calendar indicator go to a
                                    // DispatchingClickListener that holds this view and kind 7.
                                    llCalendarIndicator.setOnClickListener(DispatchingClickListener(this, 7))
                                    return tabsBinding
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onTabUnselected(tab: Tab?) {}

    override fun getParentView(): ViewParent? {
        return this.parent
    }

    override fun asView(): View {
        return this
    }

    /** The tab row as the toolbar the main screen shows for the live list. */
    override val toolbarHoster: ToolbarView = object : ToolbarView {
        override fun getToolbarView(): View = this@BulletinTabsView
    }

    private fun getCustomTab(): BulletinCountChipViewFactory {
        return customTabDelegate.value as BulletinCountChipViewFactory
    }

    override fun onTabSelected(tab: Tab) {
        val position = tab.position
        // The label is the text of tv_text in the tab's custom view. With no custom view the chain
        // gives null, and the label becomes the string "null".
        val text = binding.tabLayout.getTabAt(position)?.customView
            ?.findViewById<ObleliaTextView>(R.id.tv_text)?.text
        val label = text.toString()
        AnalyticsEvents.sendCustomEvent(
            context,
            arrayListOf(
                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                AnalyticsLabel.CATEGORY_LIVE,
                AnalyticsLabel.CATEGORY_PREMATCH
            ),
            AnalyticsLabel.ACTION_SHOW_TABS,
            label
        )
        // Throws if customTabs has no entry at this position, so the list must already have been
        // filled for these same tabs.
        val customTab = customTabs[position]
        BulletinUtils.setCustomTabText(
            position,
            customTabs,
            binding.tabLayout,
            getCustomTab()
        )
        // The runnable carries the tab captured above and runs after 200 ms on the UI thread.
        binding.tabLayout.postDelayed(DashboardRunnable(this, position, 5, customTab), 200L)
    }

    fun setCustomTabs(liveEventsCount: Int, eventsTypes: ArrayList<EventType>) {
        // Rebuilds customTabs only. No tabs are added to or removed from the TabLayout here, so
        // the layout must already hold matching tabs.
        customTabs.clear()
        val sortedTypes = eventsTypes.sortedWith(SortComparator(6))
        customTabs.addAll(sortedTypes.map { CustomTab(it.name, it.count, it.eventSgId) })
        // The All tab is appended after the sorted types, so it is always last.
        this.customTabs.add(
            CustomTab(
                EventType.all.name,
                0,
                EventType.all.id
            )
        )
        // Position of the tab whose id matches, -1 when there is none
        var selectedIndex = 0
        val iterator = this.customTabs.iterator()

        // Finds the first tab whose uniqueId equals liveEventsCount. For example, uniqueIds 3, 7
        // and the All id with liveEventsCount 7 give index 1, and no match gives -1.
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1
                break
            }
            val uniqueId = iterator.next().uniqueId
            if (uniqueId != null && uniqueId == liveEventsCount) {
                break
            }
            ++selectedIndex
        }

        BulletinUtils.setCustomTabText(
            selectedIndex,
            this.customTabs,
            binding.tabLayout,
            getCustomTab()
        )
        // getTabAt returns null for -1 or any other out-of-range index, and then no tab is
        // selected.
        binding.tabLayout.getTabAt(selectedIndex)?.select()
    }

    fun updateTabs(liveEventsCount: Int, eventsTypes: List<EventType>) {
        val allTypes = ArrayList<EventType>()
        allTypes.addAll(eventsTypes)
        allTypes.add(EventType.all)
        val backgroundColor = if (allTypes.isEmpty()) R.color.c_dark_blue else R.color.c_white
        this.setBackgroundColor(ContextCompat.getColor(this.context, backgroundColor))

        // Example: three event types plus All make four entries. If the layout already has four
        // tabs and the value is not -1, the existing tabs are kept.
        if (liveEventsCount != -1 && allTypes.size == binding.tabLayout.tabCount) {
            // Same tabs as before: only the counts are refreshed
            for ((index, eventType) in eventsTypes.withIndex()) {
                // Only eventsTypes is walked, so the last tab, All, keeps its count. Tabs that
                // lack a custom view or its count views are skipped.
                customTabs.getOrNull(index)?.tabCount = eventType.count
                val countView: TextView? = binding.tabLayout.getTabAt(index)?.customView
                    ?.findViewById<ObleliaTextView>(R.id.tv_body)
                val countContainer: View? = binding.tabLayout.getTabAt(index)?.customView
                    ?.findViewById<FrameLayout>(R.id.fl_body)
                if (countView != null) {
                    countView.text = eventType.count.toString()
                }
                if (countContainer != null) {
                    countContainer.visibility = if (eventType.count > 0) View.VISIBLE else View.GONE
                }
            }
        } else {
            this.customTabs.clear()
            customTabs.addAll(allTypes.map { CustomTab(it.name, it.count, it.eventSgId) })
            binding.container.visibility = if (!allTypes.isEmpty()) View.VISIBLE else View.GONE
            binding.tabLayout.visibility = if (!allTypes.isEmpty()) View.VISIBLE else View.GONE
            // Listeners are removed before tabs are added because TabLayout selects the first tab
            // added to an empty layout, and that selection would otherwise be reported here.
            binding.tabLayout.removeAllTabs()
            binding.tabLayout.clearOnTabSelectedListeners()
            for (eventType in allTypes) {
                val tabLayout = binding.tabLayout
                val newTab = tabLayout.newTab()
                newTab.setText("")
                tabLayout.addTab(newTab)
            }
            if (allTypes.size != 0) {
                // liveEventsCount is used directly as the tab index, and -1 stands for the first
                // tab.
                val selectedIndex = if (liveEventsCount != -1) liveEventsCount else 0
                BulletinUtils.setCustomTabText(selectedIndex, this.customTabs, binding.tabLayout, getCustomTab())
                // The listener is added back only after setCustomTabText and before select(), so
                // the selection below is reported. For index 0 the first tab is already selected
                // by addTab, so select() reaches onTabReselected instead.
                binding.tabLayout.addOnTabSelectedListener(this)
                binding.tabLayout.getTabAt(selectedIndex)?.select()
                // With -1, the first tab's uniqueId is sent to the listener. This needs
                // setClickListener to have been called with a LiveBulletinFragment, and a non-null
                // uniqueId.
                if (liveEventsCount == -1) {
                    (onClickListener as LiveBulletinFragment).onCustomTabClicked(
                        this.customTabs[selectedIndex].uniqueId!!
                    )
                }
            }
        }
    }

    /** The delayed end of a tab tap (DashboardRunnable kind 5): the listener gets the tab's id. */
    fun onTabSelected(index: Int, customTab: CustomTab) = onClickListener.onCustomTabClicked(customTab.uniqueId!!)

    fun openMainActivityTab() = openMainActivityTab(this)

    fun setClickListener(listener: BulletinTabClickListener) {
        this.onClickListener = listener
    }

    /**
     * Tapping the current tab again skips analytics and the delay. The listener, which must be a
     * LiveBulletinFragment, gets that tab's uniqueId at once.
     */
    override fun onTabReselected(tab: Tab?) {
        if (tab != null) {
            val position = tab.position
            (onClickListener as LiveBulletinFragment).onCustomTabClicked(customTabs[position].uniqueId!!)
        }
    }

    companion object {
        /**
         * Static form of the tab dispatch: it sends the tab's uniqueId to the view's listener,
         * which must be a LiveBulletinFragment.
         */
        @JvmStatic
        fun dispatchTabClick(tabsView: BulletinTabsView, position: Int, tab: CustomTab) {
            (tabsView.onClickListener as LiveBulletinFragment).onCustomTabClicked(tab.uniqueId!!)
        }

        /**
         * Sends the bulletin button analytics event, then calls closeJalveDorAndSelectTab(5) on
         * the listener fragment's activity, which must be a MainActivity.
         */
        @JvmStatic
        fun openMainActivityTab(tabsView: BulletinTabsView) {
            val context = tabsView.context
            AnalyticsEvents.sendCustomEvent(
                context,
                arrayListOf(
                    AnalyticsLabel.CATEGORY_LISTING_PAGE,
                    AnalyticsLabel.CATEGORY_BULLETIN,
                    AnalyticsLabel.CATEGORY_LIVE
                ),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.IDDAA_BULLETIN
            )
            // requireActivity throws if the fragment is not attached to an activity.
            val activity = (tabsView.onClickListener as LiveBulletinFragment).requireActivity()
            (activity as MainActivity).closeJalveDorAndSelectTab(5)
        }
    }
}
