/*
 * Waits 100 ms, then marks the owner fragment's coupon view model as loading.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import kotlinx.coroutines.delay

suspend fun showLoadingCoroutine(owner: BaseCouponFragment<*>) {
    delay(100L)
    val loadingViewModel = owner.couponViewModel
    loadingViewModel.loading.value = true
}
