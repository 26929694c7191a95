/*
 * Keeps the coupons screen overlay in sync with its bottom sheet. The overlay is visible only in
 * state 3 (expanded). When the sheet reaches state 5 (hidden), the container's currentState is
 * reset to 0.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments;

import android.view.View;
import databinding.FragmentCouponsBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CouponSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final PlayedCouponsFragment fragment;

    public CouponSheetCallback(PlayedCouponsFragment myCouponsFragment) {
        this.fragment = myCouponsFragment;
    }

    @Override
    public final void onSlide(View view, float f) {

    }

    /**
     * For state 5 the overlay has just been set to GONE, so the visibility check passes and
     * currentState becomes 0. Other states change only the overlay.
     */
    @Override
    public final void onStateChanged(View view, int newState) {
        ((FragmentCouponsBinding) this.fragment.getBinding2()).sheetOverlay.setVisibility(newState == 3 ? View.VISIBLE : View.GONE);
        if (newState != 5) {
            return;
        }
        if (((FragmentCouponsBinding) this.fragment.getBinding2()).sheetOverlay.getVisibility() != View.VISIBLE) {
            ((FragmentCouponsBinding) this.fragment.getBinding2()).bottomSheetContainer.currentState = 0;
        }
    }
}
