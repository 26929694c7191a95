/*
 * Closes a WebContentDialogFragment when clicked. Every kind value reaches the same dismiss call,
 * so kind only tells instances apart.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import android.view.View;

public final class KingsDialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final WebContentDialogFragment dialog;

    public KingsDialogDismissListener(WebContentDialogFragment webContentDialogFragment, int kind) {
        this.kind = kind;
        this.dialog = webContentDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
