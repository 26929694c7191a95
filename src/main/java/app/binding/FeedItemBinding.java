/*
 * Abstract data binding for a social feed item's header, with SocialFeed and SocialFeedListener
 * variables whose setters a generated subclass supplies. The constructor stores each of its twelve
 * views twice, once under a layout name and once under the alias the header code reads, so both
 * names refer to the same view. The three getters at the end give further names for three of those
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState;
import app.social4.SocialFeedListener;

public abstract class FeedItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull

    public final AppCompatImageView avatarImage;
    @NonNull

    public final AppCompatImageView badgeIcon;
    @NonNull

    public final ObleliaAuthorCouponState commentCount;
    @NonNull

    public final AppCompatImageView commentIcon;
    @NonNull

    public final TextView commentText;

    public SocialFeed feed;
    @NonNull

    public final ObleliaTextView likeCount;
    @NonNull

    public final ObleliaTextView likeIcon;

    public final ObleliaTextView shareText;
    @NonNull

    public final ObleliaTextView shareIcon;

    /**
     * May be null, and so may its alias commentDivider, so code using either name must check
     * first.
     */
    @Nullable
    public final View topDivider;

    public final View bottomDivider;

    public final AppCompatImageView trailingIcon;

    /**
     * viewModel and listener are separate fields; this class assigns neither, so which one gets
     * filled depends on the subclass's setters.
     */
    public SocialFeedListener viewModel;
    // The names under which the comment header row (FeedItemBindingImpl) reads the same views and its listener.
    public final AppCompatImageView avatarView, verifiedView, badgeView, followingIconView;
    public final TextView nameView;
    public final ObleliaTextView bodyView, commentCountView, shareCountView, timeView;
    public final View commentDivider, space4;
    public final ObleliaAuthorCouponState authorCoupon;
    public SocialFeedListener listener;

    public FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView avatarImage, AppCompatImageView badgeIcon, ObleliaAuthorCouponState commentCount, AppCompatImageView commentIcon, TextView commentText, ObleliaTextView likeCount, ObleliaTextView likeIcon, ObleliaTextView shareText, ObleliaTextView shareIcon, View topDivider, View bottomDivider, AppCompatImageView trailingIcon) {
        // Passes zero as the count of observable local fields this binding tracks.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.commentCount = commentCount;
        this.commentIcon = commentIcon;
        this.commentText = commentText;
        this.likeCount = likeCount;
        this.likeIcon = likeIcon;
        this.shareText = shareText;
        this.shareIcon = shareIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.trailingIcon = trailingIcon;
        // The aliases share objects with the fields above, so a change made through either name
        // acts on the same view, and a constructor change must keep both assignments in step.
        // Example: nameView is commentText and timeView is shareIcon.
        this.avatarView = avatarImage;
        this.verifiedView = trailingIcon;
        this.badgeView = badgeIcon;
        this.followingIconView = commentIcon;
        this.nameView = commentText;
        this.bodyView = likeCount;
        this.commentCountView = likeIcon;
        this.shareCountView = shareText;
        this.timeView = shareIcon;
        this.commentDivider = topDivider;
        this.space4 = bottomDivider;
        this.authorCoupon = commentCount;
    }

    public abstract void setFeed(@Nullable SocialFeed Feed);

    public abstract void setListener(@Nullable SocialFeedListener Listener);

    // The names under which the card's row holder reads the header's views.
    public AppCompatImageView getVwFollowingStateContainer() {
        // Same view as badgeView.
        return badgeIcon;
    }

    public ObleliaAuthorCouponState getAuthorCouponView() {
        // Same view as authorCoupon.
        return commentCount;
    }

    public AppCompatImageView getAciAvatar() {
        // Same view as avatarView.
        return avatarImage;
    }
}
