/*
 * Bottom sheet state listener that dismisses a PopularBetsFilterBottomSheet once the sheet settles
 * collapsed or hidden; slide offsets are passed to an empty handler and ignored.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SocialBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    final PopularBetsFilterBottomSheet bottomSheet;

    public SocialBottomSheetCallback(PopularBetsFilterBottomSheet popularBetsFilterBottomSheet) {
        this.bottomSheet = popularBetsFilterBottomSheet;
    }

    public final void b(View view, float offset) {
    }

    /**
     * Takes its arguments in the opposite order to onStateChanged; 4 and 5 are
     * BottomSheetBehavior's STATE_COLLAPSED and STATE_HIDDEN, and every other state leaves the
     * sheet showing.
     */
    public final void c(int state, View view) {
        // collapsed or hidden closes the sheet
        if (state == 4 || state == 5) {
            this.bottomSheet.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onSlide(View view, float offset) {
        b(view, offset);
    }

    @Override
    public final void onStateChanged(View view, int state) {
        c(state, view);
    }
}
