/*
 * Produces a value on each call, picked by kind: kind 0 hides the system bottom sheet and returns
 * Unit, kind 1 returns the view-model factory, and any other kind returns a new toolbar built on
 * the fragment's context.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class CouponViewFactory(
    private val fragment: CouponDetailsFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.systemBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            1 -> fragment.viewModelFactory
            else -> {
                val ctx = fragment.requireContext()
                FragmentToolbar(ctx)
            }
        }
    }
}
