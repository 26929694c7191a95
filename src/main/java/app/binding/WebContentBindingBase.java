/*
 * Base for the scratch card web screen's binding, holding only the web view; inflate builds layout
 * web_content, finds the web view by id and returns the WebContentBinding subclass with no binding
 * component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebContentBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final AdvancedWebView webView;

    public WebContentBindingBase(DataBindingComponent bindingComponent, View view, AdvancedWebView advancedWebView) {
        super(bindingComponent, view, 0);
        this.webView = advancedWebView;
    }

    /** Inflates the scratch card web screen's layout (web_content: the page alone). */
    public static WebContentBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout parameters, and added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id leaves webView null rather than failing here.
        return new WebContentBinding(null, root, (AdvancedWebView) root.findViewById(2131364694));
    }
}
