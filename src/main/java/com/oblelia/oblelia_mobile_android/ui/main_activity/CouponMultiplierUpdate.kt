/*
 * Applies a coupon's systems and multiplier to jalveDorView and the view model, clearing
 * selectedMultiplier and waiting 300 ms before setting the new multiplier.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import app.binding.MainBinding
import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import kotlinx.coroutines.delay

internal suspend fun MainActivity.updateCouponMultiplier(coupon: SocialFeedCoupon) {
    (binding as MainBinding).jalveDorView.setSystems(coupon.system)
    mainViewModel.selectedMultiplier.value = null
    delay(300)
    mainViewModel.updateMultiplier(coupon.multiplier)
    (binding as MainBinding).jalveDorView.setMultiplier(coupon.multiplier.toString())
}
