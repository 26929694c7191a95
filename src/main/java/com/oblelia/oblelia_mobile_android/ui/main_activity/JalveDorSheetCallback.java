/*
 * Listens to the jalve dor bottom sheet and reports a tracking event through the activity each
 * time the sheet reaches state 3. Slides are ignored.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import tracking.OptimoveEvent;

public final class JalveDorSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final MainActivity mainActivity;

    public JalveDorSheetCallback(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    /**
     * Left empty, so dragging the sheet reports nothing and only settled state changes count.
     */
    @Override
    public final void onSlide(View view, float f) {

    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // Only state 3 reports the jalvedor_opened event. Any other state change sends nothing.
        if (newState == 3) {
            this.mainActivity.reportDortatixEvent(OptimoveEvent.jalvedor_opened.getValue());
        }
    }
}
