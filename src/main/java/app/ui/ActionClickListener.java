/*
 * A click listener that forwards clicks to whatever ActionCallback JalvedorBridge holds at the
 * moment of the click. A callback that is set or cleared after construction still takes effect,
 * and a null callback makes the click a no-op.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final JalvedorBridge host;
    public final int mode;

    public ActionClickListener(JalvedorBridge jalvedorBridge, int mode) {
        this.mode = mode;
        this.host = jalvedorBridge;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ActionCallback actionCallback = this.host.callback;
                if (actionCallback != null) {
                    actionCallback.onPrimaryAction();
                    return;
                }
                return;
            default:
                ActionCallback actionCallback2 = this.host.callback;
                if (actionCallback2 != null) {
                    actionCallback2.onSecondaryAction();
                    return;
                }
                return;
        }
    }
}
