/*
 * Dialog click listener holding a kind and an owner. Both kind branches make the identical c_2
 * call chain on owner, so neither the kind nor the button index changes what a click does.
 */
package app.dialog;

import android.content.DialogInterface;

import nb.b_2;

import o5.c_2;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final b_2 owner;

    public ConfirmClickListener(b_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                c_2.b(c_2.a("", owner));
                break;
            default:
                c_2.b(c_2.a("", owner));
                break;
        }
    }
}
