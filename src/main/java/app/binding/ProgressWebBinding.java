/*
 * Data binding for a screen with a web page and a progress indicator, binding no variables.
 * dirtyFlags only tracks a pending refresh: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import im.delight.android.webview.AdvancedWebView;

public final class ProgressWebBinding extends ProgressWebBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Pairs the ids that ProgressWebBindingBase.inflate looks up, the web view's with 1 and
        // the progress indicator's with 2.
        viewIds.put(2131364694, 1);
        viewIds.put(2131363763, 2);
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
        // Accepts every variable id and ignores the value, since this binding has no variables.
        return true;
    }

    public ProgressWebBinding(DataBindingComponent component, View view,
                              CircularProgressIndicator progressIndicator, AdvancedWebView webView) {
        super(component, view, progressIndicator, webView);
    }
}
