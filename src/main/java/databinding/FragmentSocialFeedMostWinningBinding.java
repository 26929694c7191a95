/*
 * Builds the views of the most-winning tab from its layout: inflate creates the tree and passes
 * its root to bind, which finds each child by id and hands them to the constructor. The
 * constructor stores them and also exposes the empty state a second time as emptyView. Code that
 * only shows or hides it can then treat it as a plain View, and visibility changes made through
 * either field act on one widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/**
 * The most winnings tab: its period tabs and the winning coupons (layout fragment_social_feed_most_winning).
 */
public final class FragmentSocialFeedMostWinningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView rvMostWinnings;
    @NonNull
    public final EmptyState emptyState;
    /** The empty state and the loading spinner, under the names the list callback hides. */
    @NonNull
    public final View emptyView;
    @NonNull
    public final View progressView;

    public FragmentSocialFeedMostWinningBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvMostWinnings, @NonNull EmptyState emptyState, @NonNull View progressView) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvMostWinnings = rvMostWinnings;
        this.emptyState = emptyState;
        // Same object as emptyState, only typed as View, so hiding emptyView hides the empty
        // state.
        this.emptyView = emptyState;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialFeedMostWinningBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialFeedMostWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the parent only shapes the root's layout params. A true
        // attachToParent adds the root below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_social_feed_most_winning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSocialFeedMostWinningBinding bind(@NonNull View rootView) {
        // There are no explicit casts: each findViewById result's type is inferred from the
        // matching constructor parameter. The argument order must follow the constructor's, and a
        // root that is not a LinearLayout throws ClassCastException.
        return new FragmentSocialFeedMostWinningBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tabLayout),
                rootView.findViewById(R.id.swipeRefreshLayout),
                rootView.findViewById(R.id.rvMostWinnings),
                rootView.findViewById(R.id.emptyState),
                rootView.findViewById(R.id.progressView));
    }
}
