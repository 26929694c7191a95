/*
 * One click listener for the played-coupons screen, with its action picked by kind: kinds 0 and 1
 * log an analytics event for an empty-state button and then navigate, while any other kind hides
 * the fragment's bottom sheet.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import app.analytics.AnalyticsEvents
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

class CouponClickListener(
    private val fragment: PlayedCouponsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The four-label path and the clicked-button action match branch 1, and only the
                // last label, popular coupons here, tells the two buttons apart.
                val ctx = fragment.requireContext()
                AnalyticsEvents.sendCustomEvent(
                    ctx,
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_BETS,
                        AnalyticsLabel.IDDAA,
                        AnalyticsLabel.EMPTY_STATE
                    ),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_POPULAR_COUPONS
                )
                (fragment.activity as MainActivity).openSocialCouponsTab()
            }
            // Sends the go-to-bulletin event, then opens the bulletin through the activity's
            // deep-link call.
            1 -> {
                val ctx = fragment.requireContext()
                AnalyticsEvents.sendCustomEvent(
                    ctx,
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_BETS,
                        AnalyticsLabel.IDDAA,
                        AnalyticsLabel.EMPTY_STATE
                    ),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_GO_TO_BULLETIN
                )
                fragment.mainActivity.openBulletinDeepLink()
            }
            else -> {
                // Every kind other than 0 or 1 lands here, so a new button kind must be added
                // above this branch.
                fragment.sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
}
