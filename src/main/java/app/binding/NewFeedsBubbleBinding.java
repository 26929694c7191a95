/*
 * Inflates or wraps the social_new_feeds_bubble layout and holds its bubble container and text.
 * Both inflate overloads end in bind, which looks the two children up by id under a LinearLayout
 * root and passes them to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * The new-feeds bubble over the feed list (layout social_new_feeds_bubble).
 */
public final class NewFeedsBubbleBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout newFeedsBubbleParent;
    @NonNull
    public final TextView bubbleText;

    public NewFeedsBubbleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newFeedsBubbleParent, @NonNull TextView bubbleText) {
        this.rootView = rootView;
        this.newFeedsBubbleParent = newFeedsBubbleParent;
        this.bubbleText = bubbleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFeedsBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFeedsBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends layout params; attaching is done afterwards
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.social_new_feeds_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFeedsBubbleBinding bind(@NonNull View rootView) {
        // Each findViewById infers its return type from the matching constructor parameter, so a
        // view of another type under either id fails with ClassCastException here.
        return new NewFeedsBubbleBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.newFeedsBubbleParent),
                rootView.findViewById(R.id.bubbleText));
    }
}
