/*
 * A LogoutView click handler with a 1000 ms debounce. Mode 0 calls the listener's onClosed and any
 * other mode calls onOpened. The listener is read at click time, and a null listener makes the
 * click do nothing.
 */
package app.ui;

import android.view.View;

import callbacks.TransportListener;

import com.oblelia.oblelia_mobile_android.widgets.LogoutView;

public final class LogoutClickListener extends DebouncedClickListener {
    public final int mode;
    public final LogoutView view;

    public LogoutClickListener(LogoutView logoutView, int mode) {
        // A second tap on the same view within one second is ignored by DebouncedClickListener.
        super(1000L);
        this.mode = mode;
        this.view = logoutView;
    }

    @Override // app.ui.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        switch (this.mode) {
            case 0:
                TransportListener transportListener = this.view.listener;
                if (transportListener != null) {
                    transportListener.onClosed();
                    break;
                }
                break;
            default:
                TransportListener transportListener2 = this.view.listener;
                if (transportListener2 != null) {
                    transportListener2.onOpened();
                    break;
                }
                break;
        }
    }
}
