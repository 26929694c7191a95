/*
 * Inflates or wraps social_new_feeds_count and holds its container, an actors layout, two circular
 * avatar views and the count text. Both inflate overloads call bind, which finds the five children
 * by id under a LinearLayout root; the constructor only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView;

/**
 * The count of new feeds with the avatars of their first two authors (layout social_new_feeds_count).
 */
public final class NewFeedsCountBinding implements ViewBinding {
    /**
     * Kept private, so callers get the root only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout actorsLayout;
    /**
     * The binding holds exactly two avatar slots, actorOne and actorTwo; there is no view here for
     * a third.
     */
    @NonNull
    public final CircularImageView actorOne;
    @NonNull
    public final CircularImageView actorTwo;
    @NonNull
    public final TextView countText;

    public NewFeedsCountBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container, @NonNull ConstraintLayout actorsLayout, @NonNull CircularImageView actorOne, @NonNull CircularImageView actorTwo, @NonNull TextView countText) {
        this.rootView = rootView;
        this.container = container;
        this.actorsLayout = actorsLayout;
        this.actorOne = actorOne;
        this.actorTwo = actorTwo;
        this.countText = countText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFeedsCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFeedsCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true adds the root by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.social_new_feeds_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFeedsCountBinding bind(@NonNull View rootView) {
        // Arguments must follow the constructor's order: container, actorsLayout, actorOne,
        // actorTwo, countText. Several of these share a type, so swapping two same-typed lookups
        // would still compile yet bind the wrong views.
        return new NewFeedsCountBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.container),
                rootView.findViewById(R.id.actorsLayout),
                rootView.findViewById(R.id.actorOne),
                rootView.findViewById(R.id.actorTwo),
                rootView.findViewById(R.id.countText));
    }
}
