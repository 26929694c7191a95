/*
 * Keeps the bulletin and list toggle buttons of PreEventFragment mutually exclusive and in step
 * with the view pager. Case 0 handles the bulletin button and any other case handles the list
 * button. Each sets isBulletinView, sends an analytics event naming the chosen view, updates both
 * buttons and the pager page, and records the choice in selectedViewIndex.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.analytics.AnalyticsEvents
import android.widget.CompoundButton
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import databinding.FragmentPreEventBinding

class ViewToggleListener(
    private val fragment: PreEventFragment,
    private val caseIndex: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        when (caseIndex) {
            0 -> {
                with(fragment) {
                    preEventViewModel().isBulletinView.value = true
                    // The categories are the listing page, bulletin and pre-match labels plus the
                    // view model's current category; the label marks the bulletin view.
                    AnalyticsEvents.sendCustomEvent(
                        requireContext(),
                        arrayListOf(
                            *arrayOf(
                                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                AnalyticsLabel.CATEGORY_BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                preEventViewModel().analyticsCategory()
                            )
                        ),
                        AnalyticsLabel.ACTION_SHOW_TABS,
                        AnalyticsLabel.LABEL_BULLETIN_VIEW
                    )
                    // Choosing the current view again keeps its button checked whatever isChecked
                    // says, so a tap cannot leave both buttons unchecked.
                    if (selectedViewIndex == 0) { // bulletin view is selected yet
                        (binding as FragmentPreEventBinding).bulletinViewButton.isChecked =
                            true
                    } else {
                        (binding as FragmentPreEventBinding).listViewButton.setOnCheckedChangeListener(
                            null
                        )
                        (binding as FragmentPreEventBinding).listViewButton.isChecked =
                            false
                        (binding as FragmentPreEventBinding).listViewButton.setOnCheckedChangeListener(
                            listViewListener
                        )
                        (binding as FragmentPreEventBinding).bulletinViewButton.isChecked = true
                        (binding as FragmentPreEventBinding).viewPager.setCurrentItem(0, false)
                    }
                    // This is updated last, so the checks above compare against the previously
                    // selected view.
                    selectedViewIndex = 0
                }
            }
            else -> {
                with(fragment) {
                    preEventViewModel().isBulletinView.value = false
                    AnalyticsEvents.sendCustomEvent(
                        requireContext(),
                        arrayListOf(
                            *arrayOf(
                                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                AnalyticsLabel.CATEGORY_BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                preEventViewModel().analyticsCategory()
                            )
                        ),
                        AnalyticsLabel.ACTION_SHOW_TABS,
                        AnalyticsLabel.LABEL_LIST_VIEW
                    )
                    // The same rule applies to the list view at index 1.
                    if (selectedViewIndex == 1) {// list view is selected yet
                        (binding as FragmentPreEventBinding).listViewButton.isChecked =
                            true
                    } else {
                        (binding as FragmentPreEventBinding).listViewButton.isChecked = true
                        (binding as FragmentPreEventBinding).bulletinViewButton.setOnCheckedChangeListener(
                            null
                        )
                        (binding as FragmentPreEventBinding).bulletinViewButton.isChecked = false
                        (binding as FragmentPreEventBinding).bulletinViewButton.setOnCheckedChangeListener(
                            bulletinListener
                        )
                        (binding as FragmentPreEventBinding).viewPager.setCurrentItem(1, false)
                    }
                    selectedViewIndex = 1
                }
            }
        }
    }
}
