/*
 * View click listener that reports a Boolean outcome to a SocialProfileClickHandler and closes the
 * given AlertDialog. Only mode 0 can report TRUE, and the dialog is dismissed only when a non-null
 * view is passed.
 */
package com.oblelia.oblelia_mobile_android.util;

import android.app.AlertDialog;
import android.view.View;

import app.coupon3.SocialProfileClickHandler;

public final class DialogConfirmListener implements android.view.View.OnClickListener {
    public final SocialProfileClickHandler callback;
    public final AlertDialog dialog;
    public final int mode;

    public DialogConfirmListener(SocialProfileClickHandler callback, AlertDialog dialog, int _mode) {
        this.mode = _mode;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // In mode 0, a view leads to dismiss and then TRUE; a null view gives FALSE and leaves the
        // dialog open.
        switch (mode) {
            case 0:
                SocialProfileClickHandler handler0 = this.callback;
                if (view != null) {
                    this.dialog.dismiss();
                    handler0.invoke(Boolean.TRUE);
                } else {
                    handler0.invoke(Boolean.FALSE);
                }
                break;
            case 1:
                SocialProfileClickHandler handler1 = this.callback;
                // Mode 1 and unlisted modes report FALSE in both branches, so the view only
                // decides whether the dialog is dismissed first.
                if (view != null) {
                    this.dialog.dismiss();
                    handler1.invoke(Boolean.FALSE);
                } else {
                    handler1.invoke(Boolean.FALSE);
                }
                break;
            default:
                SocialProfileClickHandler handler2 = this.callback;
                if (view != null) {
                    this.dialog.dismiss();
                    handler2.invoke(Boolean.FALSE);
                } else {
                    handler2.invoke(Boolean.FALSE);
                }
                break;
        }
    }
}
