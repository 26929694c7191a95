/*
 * View click listener that dismisses the stored dialog. Every mode, including unlisted ones, does
 * the same thing, so mode has no visible effect.
 */
package com.oblelia.oblelia_mobile_android.util;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DismissClickListener(Dialog dialog, int _mode) {
        this.mode = _mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; a null dialog throws NullPointerException here on click.
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
