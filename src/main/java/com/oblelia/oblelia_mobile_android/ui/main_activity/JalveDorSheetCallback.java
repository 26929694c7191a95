package com.oblelia.oblelia_mobile_android.ui.main_activity;

import android.view.View;
import com.google.android.material.bottomsheet.e_2;
import model.OptimoveEvent;

public final class JalveDorSheetCallback extends e_2 {
    final MainActivity mainActivity;

    public JalveDorSheetCallback(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void b(View view, float f) {

    }

    @Override
    public final void c(int newState, View view) {
        // Only state 3 reports the jalvedor_opened event. Any other state change sends nothing.
        if (newState == 3) {
            MainActivity.reportDortatixEvent(this.mainActivity, OptimoveEvent.jalvedor_opened.getValue());
        }
    }
}
