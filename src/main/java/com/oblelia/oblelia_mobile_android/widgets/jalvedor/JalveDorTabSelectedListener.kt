/*
 * Switches the bet-slip sheet between its coupon and played views when a tab is picked, using the
 * coupon and played counts the sheet last stored.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import com.google.android.material.tabs.TabLayout

/** The sheet's two tabs: 0 the coupon being built, 1 the played coupons. */
class JalveDorTabSelectedListener(
    private val sheet: JalveDorSheetViewNew,
    private val context: Context
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 0) {
            // An empty coupon shows the empty state instead of the coupon view.
            if (sheet.lastCouponCount == 0) sheet.showEmptyState() else sheet.setCouponState()
        } else {
            sheet.setPlayedState(sheet.lastPlayedCount)
        }
        // Both tab badges are refreshed whichever tab was picked.
        sheet.setCouponsItemCount(sheet.lastCouponCount)
        sheet.setPlayedItemCount(sheet.lastPlayedCount)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
