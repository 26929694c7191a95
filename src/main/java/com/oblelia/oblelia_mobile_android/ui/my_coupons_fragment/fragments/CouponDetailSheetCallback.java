/*
 * Keeps the coupon details overlay in sync with its bottom sheet. The overlay shows only while the
 * sheet is expanded (state 3). When the sheet is hidden (state 5), the container's currentState is
 * reset to 0.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments;

import android.view.View;
import app.binding.CouponDetailsBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CouponDetailSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final CouponDetailsFragment fragment;

    public CouponDetailSheetCallback(CouponDetailsFragment couponDetailsFragment) {
        this.fragment = couponDetailsFragment;
    }

    @Override
    public final void onSlide(View view, float f) {

    }

    /**
     * Visibility is set first and checked afterwards. For state 5 the overlay has just been set to
     * GONE, so the check passes and currentState becomes 0.
     */
    @Override
    public final void onStateChanged(View view, int newState) {
        ((CouponDetailsBinding) this.fragment.getBinding2()).sheetOverlay.setVisibility(newState == 3 ? View.VISIBLE : View.GONE);
        // States other than hidden, such as dragging or collapsed, change only the overlay and
        // leave currentState alone.
        if (newState != 5) {
            return;
        }
        if (((CouponDetailsBinding) this.fragment.getBinding2()).sheetOverlay.getVisibility() != View.VISIBLE) {
            ((CouponDetailsBinding) this.fragment.getBinding2()).bottomSheetContainer.currentState = 0;
        }
    }
}
