/*
 * Holds the views of one feed event: a ConstraintLayout root with a text, an odd-rate view, an
 * action text and a star icon. Only the public constructor builds it, so the caller finds every
 * view and passes it in. rootView is private, so getRoot is the one way to reach the root.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.feed_components.FeedOddRate;

/**
 * The views of one feed event (layout feed_event_component, merged into FeedEventComponent): its
 * minimum-bet count, odd, action text and star.
 */
public final class FeedEventComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ObleliaTextView mbcText;

    @NonNull
    public final FeedOddRate rate;

    @NonNull
    public final ObleliaTextView actionText;

    @NonNull
    public final View starIcon;

    /**
     * The views are stored as given, with no lookup or check. The caller must therefore pass the
     * children of the same root it passes as rootView.
     */
    public FeedEventComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView mbcText, @NonNull FeedOddRate rate,
            @NonNull ObleliaTextView actionText, @NonNull View starIcon) {
        this.rootView = rootView;
        this.mbcText = mbcText;
        this.rate = rate;
        this.actionText = actionText;
        this.starIcon = starIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
