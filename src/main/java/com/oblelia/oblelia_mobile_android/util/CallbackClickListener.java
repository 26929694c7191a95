/*
 * Dialog button listener that runs a stored Kotlin callback and then dismisses the dialog. Every
 * branch does these same two steps, so the mode value changes nothing.
 */
package com.oblelia.oblelia_mobile_android.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements android.content.DialogInterface.OnClickListener {
    public final Function0 callback;
    public final int mode;

    public CallbackClickListener(Function0 callback, int _mode) {
        this.mode = _mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // The callback runs while the dialog is still showing; if it throws, dismiss is
                // not reached.
                this.callback.invoke();
                dialog.dismiss();
                break;
            case 1:
                this.callback.invoke();
                dialog.dismiss();
                break;
            default:
                this.callback.invoke();
                dialog.dismiss();
                break;
        }
    }
}
