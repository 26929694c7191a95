/*
 * Implements the dialog click callback with a kind fixed at construction. onClick reads the kind,
 * and the two private button handlers take the dialog and button index but have empty bodies.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    private final void onNegativeButton(DialogInterface dialogInterface, int i) {
    }

    private final void onPositiveButton(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = kind;
    }
}
