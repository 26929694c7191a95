/*
 * Wraps one inflated social_feeds_banner: a FrameLayout root and an inner FrameLayout container
 * found by id. inflate creates the tree and routes the root through bind, which performs the only
 * lookup.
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

/**
 * The banner slot above the feed list (layout social_feeds_banner).
 */
public final class FeedsBannerBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    public FeedsBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the returned view is this layout's root; with attachToParent true
        // that root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.social_feeds_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedsBannerBinding bind(@NonNull View rootView) {
        // The container lookup infers FrameLayout from the constructor parameter, so a different
        // view type under that id throws ClassCastException here.
        return new FeedsBannerBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.container));
    }
}
