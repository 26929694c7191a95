/*
 * Runnable that ends a SysaViaActivity in a way chosen by an integer action: action 0 first runs
 * the closeChat() JavaScript in the binding's web view and then finishes the activity, while every
 * other value only finishes it.
 */
package app.chat;

import app.binding.SysaViaBinding;

import app.extensions.WebViewExtensionsKt;

import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity;

public final class FinishActivityRunnable implements Runnable {

    /**
     * 0 closes the chat page first; ShowChatContinuation passes 1, which takes the plain finish
     * path.
     */
    public final int action;
    public final SysaViaActivity activity;

    public FinishActivityRunnable(
            SysaViaActivity sysaViaActivity,
            int i) {
        this.action = i;
        this.activity = sysaViaActivity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Tell the chat page to close before leaving the screen
                SysaViaActivity sysaViaActivity = this.activity;
                int flag = SysaViaActivity.DEFAULT_FLAG;
                SysaViaBinding sysaViaBinding =
                        (SysaViaBinding) sysaViaActivity.getBinding();
                WebViewExtensionsKt.loadUrl(sysaViaBinding.webView, "javascript:closeChat();");
                this.activity.finish();
                break;
            }
            default: {
                SysaViaActivity sysaViaActivity = this.activity;
                int flag = SysaViaActivity.DEFAULT_FLAG;
                sysaViaActivity.finish();
                break;
            }
        }
    }
}
