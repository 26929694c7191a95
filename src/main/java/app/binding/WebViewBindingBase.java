/*
 * Base for the raffle screen's binding, holding only the web view; inflate builds the same
 * web_content layout as WebContentBindingBase and returns a WebViewBinding with no binding
 * component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final AdvancedWebView webView;

    public WebViewBindingBase(DataBindingComponent bindingComponent, View view, AdvancedWebView webView) {
        super(bindingComponent, view, 0);
        this.webView = webView;
    }

    /** Inflates the raffle screen's layout (web_content: the page alone). */
    public static WebViewBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.web_content, parent, false);
        // With a null parent the view is returned unattached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // A missing id leaves webView null rather than failing here.
        return new WebViewBinding(null, root, (AdvancedWebView) root.findViewById(2131364694));
    }
}
