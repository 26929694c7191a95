/*
 * Abstract data-binding base for a feed header layout. The constructor receives twelve views and
 * keeps them in named final fields, and subclasses supply setFeed. There are two sets of variable
 * fields, mListener/mFeed and listener/feed, and no code here links one set to the other. Passing
 * 0 to the superclass means the binding observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.social4.SocialFeedListener;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState;

public abstract class SocialFeedTopShareLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView avatarView;

    public final ObleliaAuthorCouponState couponView;

    public final AppCompatImageView badgeView;

    public final ObleliaTextView countView;

    public final View dividerView;

    public final View footerView;

    public final AppCompatImageView kingIcon;

    public final ObleliaTextView nameView;

    public final AppCompatImageView playerIconView;

    public final ObleliaTextView rankView;

    public final ObleliaTextView statusView;

    public final ObleliaTextView timeView;

    public SocialFeedListener mListener;

    public SocialFeed mFeed;
    // The names under which the share-layout header (SocialFeedTopShareLayoutBindingImpl) keeps its variables.
    public SocialFeedListener listener;
    public SocialFeed feed;

    /**
     * Views are matched by position, not by name. Callers pass avatar, player badge, coupon state,
     * badge, count, name, rank, status, time, divider, footer and king icon in that order.
     * Reordering arguments of the same type swaps views without any error.
     */
    public SocialFeedTopShareLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView avatarView,
                                    AppCompatImageView playerFeedBadge,
                                    ObleliaAuthorCouponState couponView, AppCompatImageView badgeView,
                                    ObleliaTextView countView, ObleliaTextView nameView,
                                    ObleliaTextView rankView, ObleliaTextView statusView,
                                    ObleliaTextView timeView, View dividerView, View footerView,
                                    AppCompatImageView kingIcon) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.couponView = couponView;
        this.badgeView = badgeView;
        this.countView = countView;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.kingIcon = kingIcon;
        this.nameView = nameView;
        // The playerFeedBadge parameter is stored as playerIconView.
        this.playerIconView = playerFeedBadge;
        this.rankView = rankView;
        this.statusView = statusView;
        this.timeView = timeView;
    }

    public abstract void setFeed(SocialFeed feed);
}
