/*
 * Data binding for the scratch card web screen, which binds no variables. dirtyFlags only records
 * that a refresh is pending: invalidateAll sets it and executeBindings clears it without touching
 * the web view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import im.delight.android.webview.AdvancedWebView;

public final class WebContentBinding extends WebContentBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Pairs the web view id that WebContentBindingBase.inflate looks up with 1.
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
        // Every variable id is accepted and ignored.
        return true;
    }

    public WebContentBinding(DataBindingComponent component, View view, AdvancedWebView webView) {
        super(component, view, webView);
    }
}
