/*
 * Data binding for the raffle screen, which binds no variables, so executeBindings only clears
 * dirtyFlags. invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings reports
 * true until that bind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import im.delight.android.webview.AdvancedWebView;

public final class WebViewBinding extends WebViewBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The one id listed is the one WebViewBindingBase.inflate looks the web view up by.
        viewIds.put(2131364694, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing anything.
        return true;
    }

    public WebViewBinding(DataBindingComponent component, View view, AdvancedWebView webView) {
        super(component, view, webView);
    }
}
