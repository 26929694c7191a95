/*
 * Dialog button listener that runs an optional action and then dismisses the dialog. Modes 0 and
 * unlisted values skip a null action, while mode 1 calls it directly.
 */
package com.oblelia.oblelia_mobile_android.util;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;
    public final int mode;

    public RunnableClickListener(Runnable action, int _mode) {
        this.mode = _mode;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                Runnable runnable0 = this.action;
                if (runnable0 != null) {
                    runnable0.run();
                }
                dialog.dismiss();
                break;
            case 1:
                // Mode 1 needs a non-null action: null throws NullPointerException here, and then
                // the dialog is not dismissed.
                this.action.run();
                dialog.dismiss();
                break;
            default:
                Runnable runnable1 = this.action;
                if (runnable1 != null) {
                    runnable1.run();
                }
                dialog.dismiss();
                break;
        }
    }
}
