/*
 * Callback for the details fragment, with its meaning picked by kind: kind 0 hides the system
 * bottom sheet on a view event, kind 1 starts the close-on-back flow for a coupon string, and any
 * other kind reveals a loaded coupon.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import kotlinx.coroutines.launch

class CouponEventHandler(
    private val fragment: CouponDetailsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as View
                fragment.systemBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            1 -> {
                value as String
                fragment.lifecycleScope.c {
                    closeOnBack(fragment, value)
                }
            }
            else -> {
                // A null or failed response is dropped and leaves the screen as it is.
                value as BaseResponse<Coupon>?
                if (value?.isSuccess == true) {
                    val data = value.data
                    fragment.lifecycleScope.launch {
                        revealCouponDetails(fragment, data)
                    }
                }
            }
        }
    }
}
