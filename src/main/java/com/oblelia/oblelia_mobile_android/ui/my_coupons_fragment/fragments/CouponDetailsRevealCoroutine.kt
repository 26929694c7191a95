/*
 * Moves the coupon details screen from its loading state to a filled, non-expandable coupon view
 * in steps, suspending 16 ms between most of them; hiding the loader comes first and clearing the
 * fetching flag comes last.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import android.view.View
import app.binding.CouponDetailsBinding
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import kotlinx.coroutines.delay
import login.viewmodel.LoginViewModel

suspend fun revealCouponDetails(
    fragment: CouponDetailsFragment,
    coupon: Coupon
) {
    (fragment.binding2 as CouponDetailsBinding).loadingView.visibility = View.GONE
    // Binding happens after the loader is gone but before the coupon view is made visible.
    delay(16)
    (fragment.binding2 as CouponDetailsBinding).couponView.isExpandable = false
    (fragment.binding2 as CouponDetailsBinding).couponView.bindCoupon(coupon, false)
    delay(16)
    (fragment.binding2 as CouponDetailsBinding).couponView.visibility = View.VISIBLE
    // The content is shown before the current user is set, and a null login result gives a null
    // user.
    delay(16)
    (fragment.binding2 as CouponDetailsBinding).contentView.setVisibility(View.VISIBLE)
    (fragment.binding2 as CouponDetailsBinding).couponView.setCurrentUser(
        (fragment.loginViewModel.value as LoginViewModel).resultMessageView.value?.data as MyProfileData?
    )
    delay(16)
    (fragment.binding2 as CouponDetailsBinding).couponView.setDetails(coupon)
    delay(16)
    (fragment.binding2 as CouponDetailsBinding).couponView.setFetchingDetails(false)
}
