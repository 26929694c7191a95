/*
 * Binds layout fragment_social. It holds the FrameLayout root, four included sub-layouts wrapped
 * in their own bindings, and the plain frames, rows, spacer, refresh layout and list beneath them.
 * inflate creates the tree, and bind finds every child by id and hands the results to the
 * constructor in one pass. The fields are final, so they stay fixed for the life of the binding.
 * The one RecyclerView is published under three names, so a change made through any of them acts
 * on the same list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * Views of the my-circle feed tab: header, new-feeds bubble and count, banner and widget slots, the feed list and its empty states (layout fragment_social).
 */
public final class FragmentSocialBinding implements ViewBinding {
    /**
     * This field is private, unlike the public root in FragmentSysaViaBinding, so callers reach
     * the root only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each included layout gets its own binding, built from the view found under its id in bind.
     * Its children are then reached through this field's own fields.
     */
    @NonNull
    public final SocialFeedsHeaderBinding header;
    @NonNull
    public final NewFeedsBubbleBinding newFeedsBubble;
    @NonNull
    public final NewFeedsCountBinding newFeedsCount;
    @NonNull
    public final FeedsBannerBinding bannerLayout;
    @NonNull
    public final FrameLayout widgetContainer;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final FrameLayout loginContainer;
    @NonNull
    public final LinearLayout feedsLayout;
    @NonNull
    public final LinearLayout noFollowingLayout;
    @NonNull
    public final FrameLayout noFollowingContainer;
    @NonNull
    public final Space noFollowingSpace;
    @NonNull
    public final FrameLayout emptyFeedContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView socialFeedsRV;
    /** The feed list, under the name the feed callbacks read. */
    @NonNull
    public final RecyclerView feedList;

    /** The feed list under the name the feed's scroll task reads. */
    public final RecyclerView recyclerView;

    /**
     * The constructor takes one argument per view and does no lookups of its own. A caller
     * building the binding directly must therefore pass views from the same tree.
     */
    public FragmentSocialBinding(@NonNull FrameLayout rootView, @NonNull SocialFeedsHeaderBinding header, @NonNull NewFeedsBubbleBinding newFeedsBubble, @NonNull NewFeedsCountBinding newFeedsCount, @NonNull FeedsBannerBinding bannerLayout, @NonNull FrameLayout widgetContainer, @NonNull FrameLayout contentView, @NonNull FrameLayout loginContainer, @NonNull LinearLayout feedsLayout, @NonNull LinearLayout noFollowingLayout, @NonNull FrameLayout noFollowingContainer, @NonNull Space noFollowingSpace, @NonNull FrameLayout emptyFeedContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView socialFeedsRV) {
        this.rootView = rootView;
        this.header = header;
        this.newFeedsBubble = newFeedsBubble;
        this.newFeedsCount = newFeedsCount;
        this.bannerLayout = bannerLayout;
        this.widgetContainer = widgetContainer;
        this.contentView = contentView;
        this.loginContainer = loginContainer;
        this.feedsLayout = feedsLayout;
        this.noFollowingLayout = noFollowingLayout;
        this.noFollowingContainer = noFollowingContainer;
        this.noFollowingSpace = noFollowingSpace;
        this.emptyFeedContainer = emptyFeedContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.socialFeedsRV = socialFeedsRV;
        // Both aliases come from the same parameter, so socialFeedsRV, recyclerView and feedList
        // always refer to one instance. recyclerView lacks the @NonNull mark, but it can be null
        // only when socialFeedsRV is.
        this.recyclerView = socialFeedsRV;
        this.feedList = socialFeedsRV;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build params from, so
        // the container that later adds the root supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the root. The explicit addView below covers both
        // cases and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSocialBinding bind(@NonNull View rootView) {
        // The cast of rootView requires the layout's root to be a FrameLayout. A child whose type
        // differs from its constructor parameter fails here with ClassCastException.
        return new FragmentSocialBinding((FrameLayout) rootView,
                SocialFeedsHeaderBinding.bind(rootView.findViewById(R.id.header)),
                NewFeedsBubbleBinding.bind(rootView.findViewById(R.id.newFeedsBubble)),
                NewFeedsCountBinding.bind(rootView.findViewById(R.id.newFeedsCount)),
                FeedsBannerBinding.bind(rootView.findViewById(R.id.bannerLayout)),
                rootView.findViewById(R.id.widgetContainer),
                rootView.findViewById(R.id.contentView),
                rootView.findViewById(R.id.loginContainer),
                rootView.findViewById(R.id.feedsLayout),
                rootView.findViewById(R.id.noFollowingLayout),
                rootView.findViewById(R.id.noFollowingContainer),
                rootView.findViewById(R.id.noFollowingSpace),
                rootView.findViewById(R.id.emptyFeedContainer),
                rootView.findViewById(R.id.swipeRefreshLayout),
                rootView.findViewById(R.id.socialFeedsRV));
    }
}
