/*
 * Binds one social feed entry and its listener to a row's views through dirty bits: setFeed raises
 * 0x1, setListener raises 0x2, and invalidateAll replaces all bits with 0x4, each then requesting
 * a rebind. executeBindings clears the bits, recomputes every shown value from the feed and its
 * player when 0x1 or 0x4 is set, and attaches the click objects only on a 0x4 pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.listeners.ViewClickHandler;
import app.image.ViewUtils2;
import app.social4.SocialFeedListener;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.data.model.socialFeed.SocialFeedKing;
import com.oblelia.data.model.socialFeed.SocialFeedPlayer;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment;
import com.oblelia.oblelia_mobile_android.util.TimeUtils;
import com.oblelia.oblelia_mobile_android.util.extensions.ParentFragmentProvider;
import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialFeedExtensionsKt;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState;

/**
 * Binds one social feed entry to its views. The click listeners made in the constructor carry ids
 * 1, 2 and 3, and onClick branches on the id it receives.
 */
public final class SocialFeedBaseBindingImpl extends SocialFeedBaseBinding implements ViewClickHandler, ClickHandler {

    /**
     * Maps four view ids to binding slots 13 to 16, so mapBindings also finds those views by id.
     */
    public static final SparseIntArray sIncludedViews;

    /**
     * Click source 3, attached to the options button through ViewUtils2.setDebouncedClickListener.
     */
    public final ParentFragmentProvider mMentionListener;
    /**
     * Click source 1, set on the avatar view.
     */
    public final ClickListener mFollowClickListener;
    /**
     * Click source 2, set on the name view; onClick treats it like source 1.
     */
    public final ClickListener mItemClickListener;
    public final AppCompatImageView mStatusIcon;
    public final View mOverlay;

    // 0x1: feed changed, 0x2: listener changed, 0x4: full rebind
    public long mDirtyFlags;

    static {
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(2131364679, 13);
        sIncludedViews.put(2131364536, 14);
        sIncludedViews.put(2131362292, 15);
        sIncludedViews.put(2131362364, 16);
    }

    public SocialFeedBaseBindingImpl(@NonNull View root) {
        // mapBindings fills a 17-slot array from the layout, and the private constructor picks
        // views out of it by slot.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, null, sIncludedViews));
    }

    private SocialFeedBaseBindingImpl(@NonNull View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[12], (ObleliaAuthorCouponState) bindings[16], (AppCompatImageView) bindings[10], (ObleliaTextView) bindings[1], (ObleliaTextView) bindings[2], (ObleliaTextView) bindings[8], (ObleliaTextView) bindings[11], (ObleliaTextView) bindings[6], (View) bindings[4], (View) bindings[13], (AppCompatImageView) bindings[5]);
        // Overwritten by invalidateAll at the end of the constructor, so the first pass runs with
        // 0x4 alone.
        this.mDirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.optionsButton.setTag(null);
        this.badgeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mStatusIcon = (AppCompatImageView) bindings[7];
        this.mStatusIcon.setTag(null);
        this.mOverlay = (View) bindings[9];
        this.mOverlay.setTag(null);
        this.bodyView.setTag(null);
        this.timeView.setTag(null);
        this.followerCountView.setTag(null);
        this.shareCountView.setTag(null);
        this.nameView.setTag(null);
        this.couponIndicator.setTag(null);
        this.followingStatusIcon.setTag(null);
        setRootTag(root);
        // The three click objects are built before invalidateAll because the 0x4 pass it requests
        // attaches them.
        this.mMentionListener = new ParentFragmentProvider(this, 3);
        this.mFollowClickListener = new ClickListener(this, 1);
        this.mItemClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setListener(SocialFeedListener listener) {
        mListener = listener;
        synchronized (this) {
            // No check in executeBindings tests 0x2, so this bit only keeps hasPendingBindings
            // true until the next pass; clicks pick up the new listener from mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setFeed(SocialFeed feed) {
        mFeed = feed;
        synchronized (this) {
            // 0x1 passes the 0x5 mask, so the views are recomputed from this feed, but the click
            // objects are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void handleClick() {
        SocialFeedListener listener = mListener;
        SocialFeed feed = mFeed;
        // A listener that is not a BaseSocialFeedFragment throws ClassCastException; the feed is
        // passed on even when it is null.
        if (listener != null) {
            ((BaseSocialFeedFragment) listener).openFeedOptions(feed);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Sources 1 and 2 end in the same onUserClick call; any other id, such as 3, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SocialFeedListener listener = mListener;
                SocialFeed feed = mFeed;
                if (listener != null && feed != null) {
                    SocialFeedPlayer player = feed.getPlayer();
                    if (player != null) {
                        listener.onUserClick(player.getId());
                        return;
                    }
                }
            }
        } else {
            SocialFeedListener listener = mListener;
            SocialFeed feed = mFeed;
            if (listener != null && feed != null) {
                SocialFeedPlayer player = feed.getPlayer();
                if (player != null) {
                    listener.onUserClick(player.getId());
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass raises a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SocialFeed feed = mFeed;
        // Mask 5 keeps bits 0x1 and 0x4: flags of 0x2 alone give 0x2 & 5 = 0, so a listener-only
        // change recomputes and writes nothing.
        long feedDirty = dirtyFlags & 5L;
        String avatarUrl = null;
        boolean kingStatus = false;
        String body;
        Integer followingStatusIconId;
        String formattedTime;
        String followerCountText;
        int bodyVisibility;
        boolean author;
        int kingDrawableId;
        boolean hasPlayableCoupon;
        boolean hasFollowers;
        String rankText;
        String ellipsizedName;
        if (feedDirty != 0L) {
            SocialFeedPlayer player;
            boolean hasNonEmptyBody;
            long time;
            if (feed != null) {
                player = feed.getPlayer();
                body = feed.getBody();
                hasNonEmptyBody = feed.getHasNonEmptyBody();
                time = feed.getTime();
            } else {
                // A null feed binds as time 0, no body, no player and a hidden body.
                time = 0L;
                player = null;
                body = null;
                hasNonEmptyBody = false;
            }
            if (feedDirty != 0L) {
                dirtyFlags |= hasNonEmptyBody ? 16L : 8L;
            }
            int followerCount;
            SocialFeedKing king;
            String avatar;
            if (player != null) {
                hasPlayableCoupon = player.getHasPlayableCoupon();
                followerCount = player.getFollowerCount();
                king = player.getKing();
                author = player.isAuthor();
                avatar = player.getAvatar();
            } else {
                king = null;
                avatar = null;
                hasPlayableCoupon = false;
                followerCount = 0;
                author = false;
            }
            ellipsizedName = SocialFeedExtensionsKt.getEllipsizedName(player);
            String formattedFollowerCount = SocialFeedExtensionsKt.getFormattedFollowerCount(player);
            kingDrawableId = SocialFeedExtensionsKt.getKingDrawableId(player);
            followingStatusIconId = SocialFeedExtensionsKt.getFollowingStatusIconId(player);
            // 0 and 8 are View.VISIBLE and View.GONE, so the body view takes no space when
            // hasNonEmptyBody is false.
            bodyVisibility = hasNonEmptyBody ? 0 : 8;
            formattedTime = TimeUtils.DateFormatter.formatTime(getRoot().getContext(), time);
            // A count of 0 gives false, and the follower count view's visibility follows this
            // value.
            hasFollowers = followerCount > 0;
            // Formats a string resource with the formatted follower count as its argument.
            followerCountText = followerCountView.getResources().getString(2131952130, formattedFollowerCount);
            String rank = null;
            // Without a king, kingStatus stays false and rank stays null, and that null is still
            // passed as the rank text's format argument.
            if (king != null) {
                kingStatus = king.getStatus();
                rank = king.getRank();
            }
            rankText = shareCountView.getResources().getString(2131952972, rank);
            avatarUrl = avatar;
        } else {
            // These defaults never reach the views: this branch runs only when 0x1 and 0x4 are
            // both clear, which also skips the 0x5 block below.
            rankText = null;
            formattedTime = null;
            ellipsizedName = null;
            followerCountText = null;
            followingStatusIconId = null;
            body = null;
            hasFollowers = false;
            hasPlayableCoupon = false;
            kingDrawableId = 0;
            author = false;
            bodyVisibility = 0;
        }
        // Attached only on a 0x4 pass, from the constructor or invalidateAll; onClick and
        // handleClick read the fields when a click arrives, so later feed or listener changes need
        // no reattachment.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.avatarView.setOnClickListener(this.mFollowClickListener);
            ViewUtils2.setDebouncedClickListener(this.optionsButton, this.mMentionListener);
            this.nameView.setOnClickListener(this.mItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            ViewUtils2.loadImage(avatarUrl, this.avatarView);
            // The badge, the overlay and the rank text all show or hide with kingStatus.
            ViewUtils2.setVisible(this.badgeView, kingStatus);
            ViewUtils2.setImageResource(kingDrawableId, this.badgeView);
            ViewUtils2.setVisible(this.mStatusIcon, author);
            ViewUtils2.setVisible(this.mOverlay, kingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, body);
            this.bodyView.setVisibility(bodyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, formattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCountView, followerCountText);
            ViewUtils2.setVisible(this.followerCountView, hasFollowers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCountView, rankText);
            ViewUtils2.setVisible(this.shareCountView, kingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ellipsizedName);
            ViewUtils2.setPlayableState(this.couponIndicator, hasPlayableCoupon);
            ViewUtils2.setOptionalImageResource(this.followingStatusIcon, followingStatusIconId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them; 0x4 alone passes both the 0x4 and 0x5
            // checks, so a pending feed change is still bound.
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 11 goes to setFeed and id 1 to setListener; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (11 == variableId) {
            setFeed((SocialFeed) variable);
            return true;
        }
        if (1 == variableId) {
            setListener((SocialFeedListener) variable);
            return true;
        }
        return false;
    }
}
