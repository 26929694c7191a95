/*
 * A WebView where mode 1 swallows any NullPointerException thrown by the platform's
 * onWindowFocusChanged. Every other mode calls through unchanged, so an exception there still
 * propagates.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

public final class SafeWebView extends WebView {
    public final int mode;

    public SafeWebView(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override // android.webkit.WebView, android.view.View
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        switch (this.mode) {
            case 1:
                try {
                    super.onWindowFocusChanged(hasWindowFocus);
                    return;
                } catch (NullPointerException ignored) {
                    return;
                }
            default:
                super.onWindowFocusChanged(hasWindowFocus);
                return;
        }
    }
}
