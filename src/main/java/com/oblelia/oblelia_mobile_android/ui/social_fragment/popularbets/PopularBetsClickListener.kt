package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import android.os.Bundle
import android.view.View
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

/**
 * Unified click listener for popular bets actions
 * @param fragment The fragment instance
 * @param caseIndex Click handler identifier:
 *   [0] Filter button click - Logs analytics and shows progress on the filter button
 *   [else] Clears search and refreshes
 */
class PopularBetsClickListener(
    private val fragment: PopularBetsFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    /**
     * caseIndex picks the action. Every index except 0 clears the search and refreshes.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                // Log analytics event with filter action
                val context = fragment.requireContext()
                val labels = arrayListOf(
                    AnalyticsLabel.SOCIAL,
                    AnalyticsLabel.POPULAR_BETS,
                    BulletinEventType.getEventType(fragment.tabs[fragment.selectedTabIndex].id).analyticsLogName
                )
                val action = AnalyticsLabel.ACTION_SELECTED_FILTER

                val bundle = Bundle()
                bundle.putString(
                    "event_category",
                    buildString {
                        // Labels are joined with " | " and nothing trails the last, for example "A
                        // | B | C".
                        for ((index, label) in labels.withIndex()) {
                            append(label.title)
                            if (index != labels.lastIndex) {
                                append(" | ")
                            }
                        }
                    }
                )
                bundle.putString("event_action", action.title)
                // The label is sent as an empty string rather than left out.
                bundle.putString("event_label", "")
                (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")

                // Show progress on the filter button before opening the filter
                val binding = fragment.binding2()
                binding.filterIcon.visibility = View.INVISIBLE
                binding.filterProgress.visibility = View.VISIBLE
                // The progress spinner shows for 300 ms before the icon comes back and the filter
                // sheet opens.
                binding.filterButton.postDelayed({
                    binding.filterProgress.visibility = View.GONE
                    binding.filterIcon.visibility = View.VISIBLE
                    fragment.openFilterBottomSheet()
                }, 300L)
            }
            else -> {
                // Clear search and refresh
                fragment.clearSearch()
                fragment.refreshPopularBets()
            }
        }
    }
}
