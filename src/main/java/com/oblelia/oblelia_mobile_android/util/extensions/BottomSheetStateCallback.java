/*
 * Runs the stored function whenever a bottom sheet enters state 4 (STATE_COLLAPSED) or 5
 * (STATE_HIDDEN); slide progress is ignored.
 */
package com.oblelia.oblelia_mobile_android.util.extensions;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final Function0 function;

    public BottomSheetStateCallback(Function0 function0) {
        this.function = function0;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }

    @Override
    public void onStateChanged(View view, int newState) {
        // newState holds a single value, so at most one of these two checks matches and the
        // function runs once per change.
        if (newState == 4) {
            this.function.invoke();
        }
        if (newState == 5) {
            this.function.invoke();
        }
    }
}
