package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * Holds one AdvancedWebView. The 0 passed to super means the binding observes no fields or
 * LiveData.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final AdvancedWebView webView;

    public WebViewBindingBase(DataBindingComponent bindingComponent, View view, AdvancedWebView webView) {
        super(bindingComponent, view, 0);
        this.webView = webView;
    }
}
