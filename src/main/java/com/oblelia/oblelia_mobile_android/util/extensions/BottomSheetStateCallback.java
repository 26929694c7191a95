package com.oblelia.oblelia_mobile_android.util.extensions;

import android.view.View;

import app.balance.Function0;

public final class BottomSheetStateCallback extends com.google.android.material.bottomsheet.e_2 {
    final Function0 function;

    public BottomSheetStateCallback(Function0 function0) {
        this.function = function0;
    }

    @Override
    public void b(View view, float slideOffset) {
    }

    @Override
    public void c(int newState, View view) {
        // States 4 and 5 both run the function. The checks exclude each other, so it runs at most
        // once per call.
        if (newState == 4) {
            this.function.invoke();
        }
        if (newState == 5) {
            this.function.invoke();
        }
    }
}
