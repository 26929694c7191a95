/*
 * Binds a ViewStub's inflated header view and stores that binding in the owning view holder as
 * sharerLayout. The king icon is then made visible only when the feed is shared and its player's
 * follow icon is meant to show; otherwise it is removed from layout.
 */
package app.social4;

import android.view.View;
import android.view.ViewStub;

import com.oblelia.data.model.socialFeed.SocialFeed;

import app.binding.SocialFeedTopShareLayoutBinding;
import androidx.databinding.DataBindingUtil;

public final class FollowIconInflateListener implements ViewStub.OnInflateListener {
    public final SocialFeed feed;
    public final boolean isShared;
    public final SocialFeedViewHolder owner;

    public FollowIconInflateListener(SocialFeedViewHolder socialFeedViewHolder, boolean z, SocialFeed socialFeed) {
        this.owner = socialFeedViewHolder;
        this.isShared = z;
        this.feed = socialFeed;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        SocialFeedTopShareLayoutBinding socialFeedHeaderBinding = (SocialFeedTopShareLayoutBinding) DataBindingUtil.bind(view);
        // Assigned even when bind returns null, which clears any earlier sharerLayout on the
        // holder.
        this.owner.sharerLayout = socialFeedHeaderBinding;
        View view2 = socialFeedHeaderBinding != null ? socialFeedHeaderBinding.kingIcon : null;
        if (view2 != null) {
            // 0 is View.VISIBLE and 8 is View.GONE; because of short-circuiting, getPlayer is only
            // called when isShared is true.
            view2.setVisibility((this.isShared && this.feed.getPlayer().isFollowIconVisible()) ? 0 : 8);
        }
    }
}
