/*
 * Describes the views and bound values of an author coupon row for Android data binding, and
 * leaves the binding logic to a subclass. The constructor stores each of its eleven views twice,
 * once under its own field and once under an alias, so both names always point at the same view
 * object. setUiState and setIsHighlighted only forward to the abstract setLikeState and
 * setHighlighted, and the getters return the same stored views. Every way of reaching a view or a
 * value therefore ends at one object or one subclass method.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AuthorCouponItemBinding extends ViewDataBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView authorCoupons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAlarm;
    @NonNull
    public final com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState loadingLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRank;
    @NonNull
    public final com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView tvLikeCount;
    @NonNull
    public final com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView tvPlayButton;
    @NonNull
    public final com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView tvPlayedTime;
    @NonNull
    public final com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView tvReadMore;
    @NonNull
    public final android.view.View viewDivider1;
    @NonNull
    public final android.view.View viewDivider2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnDeleteFeed;
    public com.oblelia.data.model.socialFeed.SocialFeed mFeed;
    @Nullable
    public app.social4.SocialFeedListener mUiState;
    @Nullable
    public java.lang.Boolean mIsHighlighted;
    // The names under which the social feed header row (SocialFeedItemBindingImpl) reads the same views and variables.
    public final androidx.appcompat.widget.AppCompatImageView commentIcon, likeIcon, shareIcon, medalIcon;
    public final com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView likeLabel, playedLabel, couponLabel, playedCount;
    public final android.view.View topDivider, bottomDivider;
    public app.social4.SocialFeedListener likeState;
    public com.oblelia.data.model.socialFeed.SocialFeed feed;
    public java.lang.Boolean highlighted;
    /**
     * Both name sets are filled from these arguments. For example, the tvLikeCount argument is
     * stored in tvLikeCount and in likeLabel, and btnDeleteFeed is stored in btnDeleteFeed and in
     * likeIcon, so text or an image set through one name shows through the other.
     */
    public AuthorCouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
        , androidx.appcompat.widget.AppCompatImageView authorCoupons, androidx.appcompat.widget.AppCompatImageView ivAlarm, com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState loadingLayout, androidx.appcompat.widget.AppCompatImageView ivRank, com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView tvLikeCount, com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView tvPlayButton, com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView tvPlayedTime, com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView tvReadMore, android.view.View viewDivider1, android.view.View viewDivider2, androidx.appcompat.widget.AppCompatImageView btnDeleteFeed) {
        // The final 0 tells ViewDataBinding that this row has no local observable fields, so the
        // base class registers no listeners for it.
        super(bindingComponent, root, 0);
        this.authorCoupons = authorCoupons;
        this.ivAlarm = ivAlarm;
        this.loadingLayout = loadingLayout;
        this.ivRank = ivRank;
        this.tvLikeCount = tvLikeCount;
        this.tvPlayButton = tvPlayButton;
        this.tvPlayedTime = tvPlayedTime;
        this.tvReadMore = tvReadMore;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.btnDeleteFeed = btnDeleteFeed;
        this.commentIcon = authorCoupons;
        this.shareIcon = ivAlarm;
        this.medalIcon = ivRank;
        this.likeIcon = btnDeleteFeed;
        this.likeLabel = tvLikeCount;
        this.playedLabel = tvPlayButton;
        this.couponLabel = tvPlayedTime;
        this.playedCount = tvReadMore;
        this.topDivider = viewDivider1;
        this.bottomDivider = viewDivider2;
    }
    public abstract void setFeed(@Nullable com.oblelia.data.model.socialFeed.SocialFeed feed);
    /**
     * Both the uiState and the likeState names end in the one abstract setter, so a subclass only
     * has to handle setLikeState.
     */
    public void setUiState(@Nullable app.social4.SocialFeedListener uiState) { setLikeState(uiState); }
    /**
     * The highlight flag is routed the same way, from isHighlighted into setHighlighted.
     */
    public void setIsHighlighted(@Nullable java.lang.Boolean isHighlighted) { setHighlighted(isHighlighted); }
    public abstract void setLikeState(@Nullable app.social4.SocialFeedListener likeState);
    public abstract void setHighlighted(@Nullable java.lang.Boolean highlighted);

    // The names under which the feed rows read the author's avatar, the follow-state badge and the coupons' state.
    public androidx.appcompat.widget.AppCompatImageView getAciAvatar() {
        // Returns the same view that is held as authorCoupons and as commentIcon.
        return authorCoupons;
    }

    public androidx.appcompat.widget.AppCompatImageView getVwFollowingStateContainer() {
        // Returns the same view that is held as ivRank and as medalIcon.
        return ivRank;
    }

    public com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState getCouponState() {
        // Returns the loadingLayout view itself.
        return loadingLayout;
    }

    /** The row's "body shown" flag, handed down by the feed row. */
    public java.lang.Boolean mVisibleFlag;

    public void setVisibleFlag(@Nullable java.lang.Boolean visibleFlag) {
        // Only stores the value. It marks nothing dirty and requests no rebind, so this call alone
        // changes nothing on screen.
        mVisibleFlag = visibleFlag;
    }
}
