package com.oblelia.oblelia_mobile_android.ui.main_activity;

import android.view.View;
import app.binding.MainBinding;
import com.google.android.material.bottomsheet.e_2;

/**
 * Resets bottomSheetContainer.currentState to 0 when the sheet reports state 5. Every other state
 * is ignored, and so are calls to b.
 */
public final class HiddenSheetCallback extends e_2 {
    final MainActivity mainActivity;

    public HiddenSheetCallback(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void b(View view, float f) {

    }

    @Override
    public final void c(int newState, View view) {
        if (newState == 5) {
            ((MainBinding) this.mainActivity.getBinding()).bottomSheetContainer.currentState = 0;
        }
    }
}
