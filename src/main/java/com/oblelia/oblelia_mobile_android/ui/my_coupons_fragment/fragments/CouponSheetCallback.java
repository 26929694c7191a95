package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments;

import android.view.View;
import binding.MyCouponsBinding;
import com.google.android.material.bottomsheet.e_2;

/**
 * The overlay is visible only in state 3 and gone in every other state.
 */
public final class CouponSheetCallback extends e_2 {
    final MyCouponsFragment2 fragment;

    public CouponSheetCallback(MyCouponsFragment2 myCouponsFragment) {
        this.fragment = myCouponsFragment;
    }

    @Override
    public final void b(View view, float f) {

    }

    @Override
    public final void c(int newState, View view) {
        ((MyCouponsBinding) this.fragment.getBinding2()).sheetOverlay.setVisibility(newState == 3 ? View.VISIBLE : View.GONE);
        if (newState != 5) {
            return;
        }
        // On state 5 the line above has just set the overlay to GONE, so currentState is reset to
        // 0.
        if (((MyCouponsBinding) this.fragment.getBinding2()).sheetOverlay.getVisibility() != View.VISIBLE) {
            ((MyCouponsBinding) this.fragment.getBinding2()).bottomSheetContainer.currentState = 0;
        }
    }
}
