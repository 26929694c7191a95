/*
 * Waits 20 ms, then switches the main activity into its full-screen state.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import kotlinx.coroutines.delay

suspend fun expandSheetAfterDelay(fragment: CouponDetailsFragment) {
    delay(20)
    fragment.mainActivity.setFullScreenState(true)
}
