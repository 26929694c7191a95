package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class WebViewBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public final WebView webView;

    /**
     * The WebView is stored as given. This class neither configures nor destroys it.
     */
    public WebViewBinding2(ConstraintLayout rootView, WebView webView) {
        this.root = rootView;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
