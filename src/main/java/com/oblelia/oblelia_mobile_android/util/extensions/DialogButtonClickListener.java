/*
 * Forwards a dialog button click to a CaseDispatcher along with a Boolean chosen by kind: FALSE
 * for kind 0, TRUE for any other kind, and the dialog itself as the second argument.
 */
package com.oblelia.oblelia_mobile_android.util.extensions;

import android.content.DialogInterface;

import app.coupon.model.CaseDispatcher;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CaseDispatcher callback;

    public DialogButtonClickListener(CaseDispatcher caseDispatcher, int kind) {
        this.kind = kind;
        this.callback = caseDispatcher;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button id in which is ignored, and a click with a null dialog is dropped without
        // calling back.
        switch (this.kind) {
            case 0:
                if (dialogInterface != null) {
                    this.callback.invoke(Boolean.FALSE, dialogInterface);
                    return;
                }
                return;
            default:
                if (dialogInterface != null) {
                    this.callback.invoke(Boolean.TRUE, dialogInterface);
                    return;
                }
                return;
        }
    }
}
