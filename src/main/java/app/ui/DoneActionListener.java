/*
 * Reports each editor action to the callback: TRUE when actionId is 5 and FALSE for any other
 * action. Mode 0 returns false, which leaves the TextView free to run its default handling. Any
 * other mode returns true, which marks the action as consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final Function1<Boolean, ?> callback;
    public final int mode;

    public DoneActionListener(int mode, Function1<Boolean, ?> callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0: {
                int flags = RegisterDatePicker.classFlags;
                // 5 is EditorInfo.IME_ACTION_NEXT
                if (actionId == 5) {
                    this.callback.invoke(Boolean.TRUE);
                    // Returning false lets the TextView apply its own handling of the action after
                    // the callback.
                    return false;
                }
                this.callback.invoke(Boolean.FALSE);
                return false;
            }
            default: {
                int flags = RegisterDatePicker.classFlags;
                if (actionId == 5) {
                    this.callback.invoke(Boolean.TRUE);
                    // Returning true consumes the action, so the TextView's default handling does
                    // not run.
                    return true;
                }
                this.callback.invoke(Boolean.FALSE);
                return true;
            }
        }
    }
}
