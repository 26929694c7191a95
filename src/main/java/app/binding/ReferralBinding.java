/*
 * Inflates layout referral and holds its FrameLayout root, the pull-to-refresh wrapper, the nested
 * scroll view, the column inside it and four FrameLayout slots. inflate builds the views and hands
 * the root to bind, which collects the seven children by id and passes them with the root to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * The discover tab: the slots of its widgets in a scrolling page (layout referral).
 */
public final class ReferralBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot as a FrameLayout, so callers get the root's own
     * type without a cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final NestedScrollView nsvDiscover;
    @NonNull
    public final LinearLayout discoverContent;
    /**
     * The four slots are plain FrameLayouts, so views added to one stack inside that slot. The
     * binding itself adds nothing to them.
     */
    @NonNull
    public final FrameLayout horizontalList;
    @NonNull
    public final FrameLayout oddsContainer;
    @NonNull
    public final FrameLayout scoreboardContainer;
    @NonNull
    public final FrameLayout pageIndicator;

    public ReferralBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull NestedScrollView nsvDiscover, @NonNull LinearLayout discoverContent, @NonNull FrameLayout horizontalList, @NonNull FrameLayout oddsContainer, @NonNull FrameLayout scoreboardContainer, @NonNull FrameLayout pageIndicator) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.nsvDiscover = nsvDiscover;
        this.discoverContent = discoverContent;
        this.horizontalList = horizontalList;
        this.oddsContainer = oddsContainer;
        this.scoreboardContainer = scoreboardContainer;
        this.pageIndicator = pageIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are dropped, and the caller decides its
        // size when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the FrameLayout root for bind to cast. Asking
        // to attach with a null parent throws at addView.
        View root = inflater.inflate(R.layout.referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralBinding bind(@NonNull View rootView) {
        return new ReferralBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.swipeRefreshLayout),
                rootView.findViewById(R.id.nsvDiscover),
                rootView.findViewById(R.id.discoverContent),
                rootView.findViewById(R.id.horizontalList),
                rootView.findViewById(R.id.oddsContainer),
                rootView.findViewById(R.id.scoreboardContainer),
                rootView.findViewById(R.id.pageIndicator));
    }
}
