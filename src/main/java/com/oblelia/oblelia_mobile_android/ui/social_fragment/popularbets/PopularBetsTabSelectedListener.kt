/*
 * Reacts to selecting a popular-bets tab. It records the index, hides the tab strip behind a
 * loading state, logs an analytics event, then either rebuilds the sub-filter menu or fetches bets
 * directly. When the tab has sub-filters, the menu is cleared and refilled with fixed,
 * equal-weight items or scrolling items. Selecting the first one then goes through
 * SubFilterSelectedListener, which starts the load. Without sub-filters, the menu is emptied, its
 * listener detached, the sub-filter index reset to 0, and fetchPopularBets runs on the view
 * model's default dispatcher.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.widgets.ButtonState
import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SubMenuItemClickListener
import app.binding.FragmentPopularBetsBinding
import app.binding.ConstraintContentBinding
import app.binding.RelativeContentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.LayoutChangeListener

class PopularBetsTabSelectedListener(private val fragment: PopularBetsFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.selectedTabIndex = tab.position
        // lifecycleScope runs on Main.immediate, so hiding the tabs and showLoading happen before
        // the rest of this method. The layout listener is attached only after the 200 ms delay.
        fragment.lifecycleScope.launch {
            (fragment.binding as FragmentPopularBetsBinding).tabLayout.visibility = View.INVISIBLE
            fragment.showLoading()
            delay(200)
            (fragment.binding as FragmentPopularBetsBinding).tabLayout.addOnLayoutChangeListener(
                LayoutChangeListener(fragment, 2)
            )
        }
        val tabIndex = fragment.selectedTabIndex
        val viewModel = fragment.viewModel
        viewModel.filtersEnabled = false
        viewModel.hasLoaded = true
        (fragment.binding as FragmentPopularBetsBinding).filterButton.state = ButtonState.Active
        // A tab position with no matching entry in tabs throws IndexOutOfBoundsException.
        val popularBetsTab = fragment.tabs[tabIndex]
        val subFilters = popularBetsTab.subFilters
        // An id of 0 is looked up as -1
        val tabId =
            if (popularBetsTab.id == 0) {
                -1
            } else {
                popularBetsTab.id
            }
        val context = fragment.requireContext()
        val dataLayer = arrayListOf(
            AnalyticsLabel.SOCIAL,
            AnalyticsLabel.POPULAR_BETS
        )
        val action = AnalyticsLabel.ACTION_SHOW_TABS
        val tabName = BulletinEventType
            .getEventType(tabId)
            .analyticsLogName
            .title
        val logBundle = Bundle()
        // Joins the label titles with " | " and adds no trailing separator, so two labels give
        // "first | second".
        val eventCategory = StringBuilder().apply {
            dataLayer.forEachIndexed { index, value ->
                append(value.title)
                if (index != dataLayer.lastIndex) append(" | ")
            }
        }.toString()
        // The event_label is the title of the tab's event type, looked up with the mapped id.
        logBundle.putString("event_category", eventCategory)
        logBundle.putString("event_action", action.title)
        logBundle.putString("event_label", tabName)
        (context.applicationContext as ObleliaApplication).logEvent(
            logBundle,
            "custom_event"
        )
        // A null list and an empty list both take the no-sub-filter branch.
        if (subFilters != null && subFilters.isNotEmpty()) {
            val subFilterSelectedListener = SubFilterSelectedListener(popularBetsTab, fragment)
            val subMenuTabView = (fragment.binding as FragmentPopularBetsBinding).subMenuTabView
            subMenuTabView.onTabSelectedListener = subFilterSelectedListener
            val items = subFilters.map { it.name }
            // Up to three items stay fixed. For example, 2 items are fixed and 4 scroll.
            subMenuTabView.tabsIsFixed = items.size <= 3
            // Three tabs only stay fixed when no name is longer than 12 characters
            if (items.size == 3 && items.any { it.length > 12 }) {
                subMenuTabView.tabsIsFixed = false
            }
            // Clearing both item lists and both containers keeps the previous tab's items from
            // staying alongside the new ones.
            subMenuTabView.subMenuItems.clear()
            subMenuTabView.subMenuItemsTextViews.clear()
            subMenuTabView.binding.fixedTabsContainer.removeAllViews()
            subMenuTabView.binding.scrollTabsContainer.removeAllViews()
            if (subMenuTabView.tabsIsFixed) {
                subMenuTabView.binding.scrollTabsWrapper.visibility = View.GONE
                subMenuTabView.binding.fixedTabsContainer.visibility = View.VISIBLE
            } else {
                subMenuTabView.binding.scrollTabsWrapper.visibility = View.VISIBLE
                subMenuTabView.binding.fixedTabsContainer.visibility = View.GONE
            }
            // Each click listener gets the item's index plus a mode of 0 for fixed layouts or 1
            // for scrolling layouts.
            items.forEachIndexed { index, item ->
                if (subMenuTabView.tabsIsFixed) {
                    val binding = DataBindingUtil.inflate<ConstraintContentBinding>(
                        LayoutInflater.from(subMenuTabView.context),
                        R.layout.layout_social_popular_submenu_fixed,
                        subMenuTabView,
                        false
                    )
                    binding.title.text = item
                    binding.tabContainer.setOnClickListener(
                        SubMenuItemClickListener(subMenuTabView, index, 0)
                    )
                    subMenuTabView.subMenuItems.add(binding.tabContainer)
                    subMenuTabView.subMenuItemsTextViews.add(binding.title)
                    subMenuTabView.binding.fixedTabsContainer.addView(binding.root)
                    // Width 0 lets the weight decide the size, so with 3 items each takes 1/3 of
                    // the row.
                    val weight = 1f / items.size
                    (binding.container.layoutParams as LinearLayout.LayoutParams).apply {
                        width = 0
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        this.weight = weight
                    }
                    subMenuTabView.requestLayout()
                } else {
                    val binding =
                        DataBindingUtil.inflate<RelativeContentBinding>(
                            LayoutInflater.from(subMenuTabView.context),
                            R.layout.layout_social_submenu,
                            subMenuTabView,
                            false
                        )

                    binding.title.text = item
                    binding.tabContainer.setOnClickListener(
                        SubMenuItemClickListener(subMenuTabView, index, 1)
                    )
                    subMenuTabView.subMenuItems.add(binding.tabContainer)
                    subMenuTabView.subMenuItemsTextViews.add(binding.title)
                    subMenuTabView.binding.scrollTabsContainer.addView(binding.root)
                }
            }
            // Selects the first item and fires the callback directly, and that callback logs and
            // loads bets.
            subMenuTabView.selectTab(0)
            subMenuTabView.onTabSelectedListener?.onSubFilterSelected(0)
        } else {
            val subMenuTabView = (fragment.binding as FragmentPopularBetsBinding).subMenuTabView
            subMenuTabView.subMenuItems.clear()
            subMenuTabView.subMenuItemsTextViews.clear()
            subMenuTabView.binding.fixedTabsContainer.removeAllViews()
            subMenuTabView.binding.scrollTabsContainer.removeAllViews()
            subMenuTabView.onTabSelectedListener = null
            fragment.selectedSubFilterIndex = 0
            // The raw tab id is used here, without the 0-to--1 mapping applied for analytics.
            val id = popularBetsTab.id
            viewModel.viewModelScope.launch(viewModel.defaultDispatcher) {
                viewModel.fetchPopularBets(id, null, null)
            }
        }
    }
}
