/*
 * Turns a dialog button press into a Boolean result for a suspended coroutine. The dialog is
 * dismissed first, and then the value chosen by mode is passed with the stored continuation to
 * AppUtils.resumeIfActive.
 */
package com.oblelia.oblelia_mobile_android.util;

import android.content.DialogInterface;

import app.image.AppUtils;
import kotlinx.coroutines.CancellableContinuation;

public final class BooleanResultClickListener implements android.content.DialogInterface.OnClickListener {
    public final CancellableContinuation callback;
    public final int mode;

    public BooleanResultClickListener(CancellableContinuation callback, int _mode) {
        this.mode = _mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Modes 0 and any unlisted value give TRUE, while modes 1 and 2 give FALSE, so a listener
        // built with mode 2 reports FALSE. The which argument is never read.
        switch (mode) {
            case 0:
                dialog.dismiss();
                AppUtils.resumeIfActive(this.callback, Boolean.TRUE);
                break;
            case 1:
                dialog.dismiss();
                AppUtils.resumeIfActive(this.callback, Boolean.FALSE);
                break;
            case 2:
                dialog.dismiss();
                AppUtils.resumeIfActive(this.callback, Boolean.FALSE);
                break;
            default:
                dialog.dismiss();
                AppUtils.resumeIfActive(this.callback, Boolean.TRUE);
                break;
        }
    }
}
