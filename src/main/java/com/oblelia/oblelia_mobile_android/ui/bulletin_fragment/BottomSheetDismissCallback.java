package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import android.view.View;

public final class BottomSheetDismissCallback extends com.google.android.material.bottomsheet.e_2 {
    final BulletinFilterDialog filterDialog;

    public BottomSheetDismissCallback(BulletinFilterDialog bulletinFilterDialog) {
        this.filterDialog = bulletinFilterDialog;
    }

    // Dismiss the dialog once the sheet is collapsed (4) or hidden (5)
    @Override
    public final void c(int state, View view) {
        if (state == 4 || state == 5) {
            // Allowing state loss avoids a crash when the state has already been saved.
            this.filterDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Slide offsets are ignored.
     */
    @Override
    public final void b(View view, float offset) {
    }
}
