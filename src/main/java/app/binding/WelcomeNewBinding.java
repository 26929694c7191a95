/*
 * Wraps the activity_welcome_new layout: a FrameLayout root holding one AdvancedWebView, found by
 * id in bind after inflate or on an existing tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import im.delight.android.webview.AdvancedWebView;

/**
 * Views of the welcome page shown after registration (a web page with the app's bridge) (layout activity_welcome_new).
 */
public final class WelcomeNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AdvancedWebView webView;

    public WelcomeNewBinding(@NonNull FrameLayout rootView, @NonNull AdvancedWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_welcome_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeNewBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout or the cast throws ClassCastException; the web view is
        // found by the id webView.
        return new WelcomeNewBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.webView));
    }
}
