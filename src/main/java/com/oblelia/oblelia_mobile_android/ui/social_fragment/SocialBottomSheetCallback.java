package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import android.view.View;

import com.google.android.material.bottomsheet.e_2;

/**
 * Closes the popular bets filter sheet once it stops being expanded.
 */
public final class SocialBottomSheetCallback extends e_2 {

    final PopularBetsFilterBottomSheet bottomSheet;

    public SocialBottomSheetCallback(PopularBetsFilterBottomSheet popularBetsFilterBottomSheet) {
        this.bottomSheet = popularBetsFilterBottomSheet;
    }

    /**
     * Slide offset changes are ignored.
     */
    @Override
    public final void b(View view, float offset) {
    }

    @Override
    public final void c(int state, View view) {
        // collapsed or hidden closes the sheet
        if (state == 4 || state == 5) {
            // Still works after the host state is saved, where plain dismiss would throw.
            this.bottomSheet.dismissAllowingStateLoss();
        }
    }
}
