/*
 * Shows an event's odd groups as tabs with an authors button and a details button, and reacts to
 * tab changes. When a new tab is chosen, it bolds the tab's text and logs an analytics event. It
 * then stores the position in the host EventDetailFragment2 and relaunches its showMarkets. A
 * first-time tooltip is kept in MainActivity.pendingCallback between init and a delayed show. bind
 * shows the details button only for some sports and rebuilds the tabs when their labels no longer
 * match the groups.
 */
package app.eventdetail.odds

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.OutlinedHelpers
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment2
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

import app.binding.OddGroupTabsBinding
import app.extensions.setOnDebouncedClickListener
import app.fonts.FontStyle
import app.listeners.TabEventHandler
import app.tooltip.CircleShape
import app.typeface.TypefaceProvider

import kotlinx.coroutines.launch

class OddGroupTabsHolder(
    tabBarItem: TabBarItem,
    private val binding: OddGroupTabsBinding,
    private val activity: MainActivity?,
    private val showAuthorsButton: Boolean,
    private val event: BulletinItem?,
    private val isFirstTimeTooltip: Boolean
) : BaseOddViewHolder(binding.root), TabLayout.OnTabSelectedListener {

    /**
     * Tabs must exist before setupTabs, or the select call there finds no tab to pick.
     */
    init {
        addTabs(tabBarItem.oddGroups)
        setupTabs()

        val circleView = binding.authorsButton

        // The tooltip is built now, shown 400 ms later by updateCircleIcon, and only when all
        // three conditions hold.
        if (isFirstTimeTooltip && showAuthorsButton && activity != null) {
            MainActivity.pendingCallback = ToastBuilder(activity).apply {
                layoutRes = 2131558513
                onDismiss = {}
            }.build()

            circleView.postDelayed({ updateCircleIcon(this) }, 400)
        }

        if (showAuthorsButton) {
            circleView.setImageResource(2131231441)
        }

        // Both buttons ignore repeat taps within 500 ms; kind 0 handles the authors button and
        // kind 1 the details button.
        circleView.setOnDebouncedClickListener(500L, TabClickHandler(this, 0))
        binding.detailsButton.setOnDebouncedClickListener(500L, TabClickHandler(this, 1))

        // Removes the long-press tooltip from each tab created here; tabs rebuilt later in bind
        // are not cleared.
        binding.tabLayout.let { tabLayout ->
            for (i in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(i)?.view?.apply {
                    TooltipCompat.setTooltipText(this, null)
                }
            }
        }
    }

    companion object {
        /**
         * Does nothing when no tooltip is pending. The last flag is true unless the event exists
         * and has started.
         */
        fun updateCircleIcon(holder: OddGroupTabsHolder) {
            val runnable = MainActivity.pendingCallback
            if (runnable != null) {
                runnable.show(
                    holder.binding.authorsButton,
                    CircleShape.CIRCLE,
                    !(holder.event?.let { CommonHelpers.hasStarted(it) } ?: false)
                )
            }
        }

        @JvmStatic
        fun setTabTypeface(tab: TabLayout.Tab?, bold: Boolean) {
            // Applies the font to every TextView child of the tab; a null tab or view does
            // nothing.
            tab?.view?.let {
                for (index in 0 until it.childCount) {
                    val child = it.getChildAt(index)
                    if (child is TextView) {
                        child.typeface = if (bold) {
                            TypefaceProvider.getTypeface(it.context, FontStyle.Bold)
                        } else {
                            TypefaceProvider.getTypeface(it.context, FontStyle.Regular)
                        }
                    }
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        setTabTypeface(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        setTabTypeface(tab, true)
        val position = tab.position
        val listener = tabEventListener
        val label = tab.text?.toString() ?: ""
        // Needs tabEventListener to be a TabEventHandler that targets EventDetailFragment2, or the
        // casts throw.
        val fragment = (listener as TabEventHandler).target as EventDetailFragment2
        // Picking the position already stored, for example after tabs are rebuilt, skips both
        // logging and reloading.
        if (position != fragment.lastTabPosition) {
            fragment.viewModel.currentEvent()?.let { item ->
                val context = fragment.requireContext()
                // Only the second category differs, live or prematch.
                val categories = if (item.isLiveEvent) {
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                        AnalyticsLabel.CATEGORY_LIVE,
                        item.analyticsName,
                        AnalyticsLabel.CATEGORY_ODDS
                    )
                } else {
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        item.analyticsName,
                        AnalyticsLabel.CATEGORY_ODDS
                    )
                }
                val action = AnalyticsLabel.ACTION_SHOW_TABS
                // Reports the tab switch as a custom analytics event
                val bundle = Bundle()
                OutlinedHelpers.putCategoriesAndAction(categories, bundle, "event_category", action, "event_action")
                (OutlinedHelpers.putStringAndGetApplication(
                    context,
                    "event_label",
                    label,
                    "null cannot be cast to non-null type com.oblelia.oblelia_mobile_android.ObleliaApplication",
                    bundle
                ) as ObleliaApplication).logEvent(bundle, "custom_event")
            }
            fragment.lastTabPosition = position
            val marketList = fragment.viewModel.currentEvent()?.marketList
            val viewModel = fragment.viewModel
            // Uses cached market data first, falling back to the loaded data, but only when the
            // event detail has data.
            val marketData = viewModel.eventDetail.value?.data?.let { data ->
                viewModel.cachedMarketData ?: data.marketData
            }
            if (marketList != null && marketData != null) {
                // showMarkets runs in the fragment's lifecycle scope and is cancelled with it.
                fragment.lifecycleScope.launch {
                    fragment.showMarkets(marketList, marketData)
                }
            }
        }
    }

    fun setupTabs() {
        binding.tabLayout.apply {
            tabRippleColor = null
            // The listener is added after the select, so the initial selection neither logs
            // analytics nor reloads markets.
            getTabAt(selectedIndex())?.select()
            addOnTabSelectedListener(this@OddGroupTabsHolder)
        }
    }

    fun addTabs(list: List<OddGroupDetail>) {
        list.forEachIndexed { index, oddGroupDetail ->
            val tabLayout = binding.tabLayout
            val tab = tabLayout.newTab()
            tab.id = index

            val view = tab.view
            if (view != null) {
                view.id = index
            }

            tab.text = oddGroupDetail.name
            // The first tab added becomes the selected one, so only index 0 starts bold.
            setTabTypeface(tab, index == 0)
            tabLayout.addTab(tab)
        }
    }

    override fun bind(adapterItem: OddItem) {
        val event = ((tabEventListener as TabEventHandler).target as EventDetailFragment2).viewModel.currentEvent()
        // Falls back to true for a null event or any other sport, and then the details button is
        // hidden.
        val isVisible = when {
            event?.let { CommonHelpers.isEventType(it, BulletinEventType.football) } == true -> false
            event?.let { CommonHelpers.isEventType(it, BulletinEventType.basketball) } == true -> false
            event?.let { CommonHelpers.isEventType(it, BulletinEventType.ice_hockey) } == true -> false
            event?.let { CommonHelpers.isEventType(it, BulletinEventType.handball) } == true -> false
            event?.let { CommonHelpers.isEventType(it, BulletinEventType.volleyball) } == true -> false
            else -> true
        }

        binding.detailsButton.visibility = if (isVisible) View.GONE else View.VISIBLE
        // Compares the tabs' labels with the groups' names, so a new list of the same size (the
        // empty text's one tab, then one group) redraws the tabs.
        if ((0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)?.text?.toString() } != tabItem.oddGroups.map { it.name }) {
            // The new tabs get the same setup as in init, so the saved index is selected again.
            binding.tabLayout.removeAllTabs()
            addTabs(this.tabItem.oddGroups)
            setupTabs()
        }
    }
}
