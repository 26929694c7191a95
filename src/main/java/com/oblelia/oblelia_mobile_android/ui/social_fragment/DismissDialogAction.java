/*
 * Click handler that takes a View and dismisses the stored dialog; the View is cast but not
 * otherwise used, and both kind values dismiss in the same way.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissDialogAction implements Function1 {

    public final int kind;

    public final Dialog dialog;

    public DismissDialogAction(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * Casting obj to View throws ClassCastException for any argument that is neither a View nor
     * null.
     */
    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
