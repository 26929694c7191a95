package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class FragmentOtherGameBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final WebView webView;

    /** The same web view, under the game screen's name. */
    public final WebView gameWebView;

    /**
     * The WebView is stored as given. This class neither configures nor destroys it.
     */
    public FragmentOtherGameBinding(ConstraintLayout rootView, WebView webView) {
        this.root = rootView;
        this.webView = webView;
        this.gameWebView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentOtherGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_other_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the web view by id under the given root. */
    public static FragmentOtherGameBinding bind(View rootView) {
        return new FragmentOtherGameBinding((ConstraintLayout) rootView, (WebView) rootView.findViewById(R.id.game_web_view));
    }
}
