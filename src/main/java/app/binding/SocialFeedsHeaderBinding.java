/*
 * Holds the views of the feed header layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, which
 * looks up the four children by id once and stores them. getRoot returns the LinearLayout that
 * inflation produced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView;

/**
 * Header of the my-circle feed tab: the player's avatar, the feed type and scroll-to-top buttons (layout social_feeds_header).
 */
public final class SocialFeedsHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout avatarClickArea;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final ImageView feedTypeButton;
    @NonNull
    public final ImageView secondaryButton;

    public SocialFeedsHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatarClickArea, @NonNull CircularImageView avatar, @NonNull ImageView feedTypeButton, @NonNull ImageView secondaryButton) {
        this.rootView = rootView;
        this.avatarClickArea = avatarClickArea;
        this.avatar = avatar;
        this.feedTypeButton = feedTypeButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialFeedsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialFeedsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater take layout params from parent
        // when one is given. Attaching is then done by hand, so attachToParent true needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.social_feeds_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocialFeedsHeaderBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, so binding any other root type throws
        // ClassCastException. The child lookups rely on the assignment's type inference and are
        // not null-checked, so an id absent from the layout yields a null field.
        return new SocialFeedsHeaderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.avatarClickArea),
                rootView.findViewById(R.id.avatar),
                rootView.findViewById(R.id.feedTypeButton),
                rootView.findViewById(R.id.secondaryButton));
    }
}
