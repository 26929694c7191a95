/*
 * Bottom-sheet listener that closes the filter dialog once the sheet is no longer shown expanded.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import android.view.View;

public final class BottomSheetDismissCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
    final BulletinFilterDialog filterDialog;

    public BottomSheetDismissCallback(BulletinFilterDialog bulletinFilterDialog) {
        this.filterDialog = bulletinFilterDialog;
    }

    // Dismiss the dialog once the sheet is collapsed (4) or hidden (5)
    @Override
    public final void onStateChanged(View view, int state) {
        if (state == 4 || state == 5) {
            // The state-loss variant lets the dismiss go ahead even after the host has saved its
            // state, where a plain dismiss would throw.
            this.filterDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Dragging the sheet needs no handling.
     */
    @Override
    public final void onSlide(View view, float offset) {
    }
}
