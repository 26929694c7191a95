/*
 * Watches the main bottom sheet's state. When the sheet becomes hidden, it resets the container's
 * currentState to 0. Slide progress is ignored.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity;

import android.view.View;
import app.binding.MainBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class HiddenSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final MainActivity mainActivity;

    public HiddenSheetCallback(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onSlide(View view, float f) {

    }

    /**
     * BottomSheetBehavior state 5 is STATE_HIDDEN. No other state touches currentState, so it
     * keeps its value while the sheet is expanded, collapsed or dragging.
     */
    @Override
    public final void onStateChanged(View view, int newState) {
        if (newState == 5) {
            ((MainBinding) this.mainActivity.getBinding()).bottomSheetContainer.currentState = 0;
        }
    }
}
