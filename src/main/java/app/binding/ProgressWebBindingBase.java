package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import im.delight.android.webview.AdvancedWebView;

/**
 * Pairs a progress indicator with a web view. There are no variables, and the 0 means nothing is
 * observed.
 */
public abstract class ProgressWebBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final CircularProgressIndicator progressIndicator;
    public final AdvancedWebView webView;

    public ProgressWebBindingBase(DataBindingComponent bindingComponent, View view,
                                  CircularProgressIndicator progressIndicator, AdvancedWebView advancedWebView) {
        super(bindingComponent, view, 0);
        this.progressIndicator = progressIndicator;
        this.webView = advancedWebView;
    }
}
