/*
 * On each tab selection, restyles all tabs, empties the feed and hides the list. It then parses
 * the selected tab's query string into the view model's dynamic query, page and lastId. Finally it
 * starts a refresh or, when the tab has no query string, shows the empty state. Unselect and
 * reselect do nothing.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.tabs.TabLayout
import databinding.FragmentSocialFeedMostWinningBinding
import app.image.AppUtils

class TabSelectionListener(
    private val binding: FragmentSocialFeedMostWinningBinding,
    private val fragment: MostWinningsFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    @SuppressLint("NotifyDataSetChanged")
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabLayout = binding.tabLayout
        // Null tabs are skipped, and only the selected one is styled as selected.
        AppUtils.repeat(tabLayout.tabCount) { position ->
            val tabItem = tabLayout.getTabAt(position) ?: return@repeat
            val shouldSelect = tab == tabItem
            AppUtils.setupSocialBestTabSelectionState(tabItem, shouldSelect)
        }
        fragment.feedAdapter.apply {
            feeds.clear()
            notifyDataSetChanged()
        }

        binding.rvMostWinnings.visibility = View.GONE
        val queryString = fragment.tabs?.get(tab.position)?.queryString
        fragment.mainViewModel.apply {
            // The query string has the form "key=1&key=2"; both values are read as ints.
            dynamicQuery = try {
                val params = (queryString ?: "").split("&")
                if (params.size != 2) {
                    Pair(null, null)
                } else {
                    val first = params[0].substring(params[0].indexOf("=") + 1)
                    val second = params[1].substring(params[1].indexOf("=") + 1)
                    Pair(first.toInt(), second.toInt())
                }
            } catch (e: Exception) {
                Pair(null, null)
            }
            // page and lastId change only when the first value parsed.
            dynamicQuery.first?.let {
                page = it
                lastId = dynamicQuery.second
            }
        }
        // With a query string but isDataLoaded already true, nothing is refreshed; only a null
        // query string reaches showEmptyState.
        queryString?.let {
            if (!fragment.isDataLoaded) {
                fragment.showLoading()
                fragment.mainViewModel.feedScope.refresh()
                fragment.isDataLoaded = true
            }
        } ?: fragment.showEmptyState()
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
