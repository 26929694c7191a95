/*
 * Base for the web page screen's binding: it holds the web view and its progress indicator, the
 * latter under two names. inflate builds the layout, finds both views by id and returns the
 * ProgressWebBinding subclass directly, with no binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import im.delight.android.webview.AdvancedWebView;

public abstract class ProgressWebBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final CircularProgressIndicator progressIndicator;
    public final AdvancedWebView webView;
    /** The progress indicator under the name the web page screen uses. */
    public final CircularProgressIndicator progressBar;

    public ProgressWebBindingBase(DataBindingComponent bindingComponent, View view,
                                  CircularProgressIndicator progressIndicator, AdvancedWebView advancedWebView) {
        super(bindingComponent, view, 0);
        this.progressIndicator = progressIndicator;
        this.webView = advancedWebView;
        // progressBar and progressIndicator refer to the same view.
        this.progressBar = progressIndicator;
    }

    /** Inflates the web page screen's layout (fragment_scratchcard_detail: the page and its progress). */
    public static ProgressWebBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for layout parameters; the view is added to parent
        // afterwards when attachToParent is true.
        View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.fragment_scratchcard_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // These are the same two ids listed in ProgressWebBinding.viewIds; a null from
        // findViewById is passed on as is.
        return new ProgressWebBinding(null, root, (CircularProgressIndicator) root.findViewById(2131363763),
                (AdvancedWebView) root.findViewById(2131364694));
    }
}
