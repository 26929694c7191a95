/*
 * Binds one social feed card to a SocialFeed and a SocialFeedListener. Setting either variable
 * stores it, marks a dirty bit and requests a rebind. executeBindings reads the feed once, derives
 * texts, flags and resource ids mostly from the original post's player, and pushes them into the
 * card's views, while the click listeners are attached only on a full invalidation. Taps on the
 * avatar or time view send the original player's id to the listener, and handleClick reports the
 * feed. Clicks read the listener and feed at tap time, so a listener change needs no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.utils.StringBuilders;
import app.image.ViewUtils2;
import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.listeners.ViewClickHandler;
import app.social4.SocialFeedListener;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.data.model.socialFeed.SocialFeedKing;
import com.oblelia.data.model.socialFeed.SocialFeedPlayer;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment;
import com.oblelia.oblelia_mobile_android.util.TimeUtils;
import com.oblelia.oblelia_mobile_android.util.extensions.DebouncedClickListener;
import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialFeedExtensionsKt;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState;

public final class FeedItemBindingImpl extends FeedItemBinding implements ClickHandler, ViewClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 13 and 14 are found by their view ids; mapBindings fills the rest of the 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.space4, 13);
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.authorCoupon, 14);
    }

    @NonNull
    public final AppCompatImageView mboundView7;
    @NonNull
    public final View mboundView9;
    @Nullable
    public final ClickListener mCallback10;
    @NonNull
    public final DebouncedClickListener mCallback8;
    @Nullable
    public final ClickListener mCallback7;
    // Bit flags of the bindings that still have to be executed.
    public long mDirtyFlags;

    public FeedItemBindingImpl(@NonNull View arg0) {
        this(arg0, androidx.databinding.ViewDataBinding.mapBindings(null, arg0, 15, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private FeedItemBindingImpl(View arg0, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 12 becomes verifiedView and
        // slot 1 becomes nameView, while slots 13 and 14 become shareDivider and authorCouponView.
        super(null, arg0, (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[12]
                , (ObleliaAuthorCouponState) bindings[14]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[1]
                , (ObleliaTextView) bindings[8]
                , (ObleliaTextView) bindings[11]
                , (ObleliaTextView) bindings[2]
                , (ObleliaTextView) bindings[6]
                , (View) bindings[4]
                , (View) bindings[13]
                , (AppCompatImageView) bindings[5]);
        // All bits stay set until invalidateAll at the end replaces them with 4.
        mDirtyFlags = -1L;
        avatarView.setTag(null);
        verifiedView.setTag(null);
        badgeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 7 and 9 have no field in the base class, so they are kept here for the author and
        // king visibility toggles.
        AppCompatImageView arg02 = (AppCompatImageView) bindings[7];
        mboundView7 = arg02;
        arg02.setTag(null);
        View arg04 = (View) bindings[9];
        mboundView9 = arg04;
        arg04.setTag(null);
        nameView.setTag(null);
        bodyView.setTag(null);
        commentCountView.setTag(null);
        shareCountView.setTag(null);
        timeView.setTag(null);
        commentDivider.setTag(null);
        followingIconView.setTag(null);
        // Links this binding to its root view so the binding can be found from that view.
        setRootTag(arg0);
        // Ids 1 and 2 are the two cases onClick acts on.
        mCallback10 = new ClickListener(this, 2);
        mCallback8 = new DebouncedClickListener(this, 3);
        mCallback7 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setListener(SocialFeedListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Dirty bits: 1 means the feed, 2 the listener and 4 a full invalidation. Bit 2 is in
            // no mask of executeBindings, because the listener is read only when a click arrives.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setFeed(SocialFeed feed) {
        this.feed = feed;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void handleClick() {
        SocialFeedListener listener = this.listener;
        SocialFeed feed = this.feed;
        // This cast requires the listener to be a BaseSocialFeedFragment; the feed is passed on
        // even when null.
        if (listener != null) {
            ((BaseSocialFeedFragment) listener).reportFeed(feed);
        }
    }

    @Override
    public final void onClick(int arg0, View arg1) {
        SocialFeedListener listener;
        SocialFeed feed;
        // Ids 1 and 2 do the same work: both need a listener, a feed and an original player, and
        // they send that player's id. Any other id, or a case without those objects, does nothing.
        switch (arg0) {
            case 2:
                listener = this.listener;
                feed = this.feed;
                if (listener != null && feed != null) {
                    SocialFeedPlayer player = feed.getOriginalFeedPlayer();
                    if (player != null) {
                        listener.onUserClick(player.getId());
                        return;
                    }
                }
                return;
            case 1:
                listener = this.listener;
                feed = this.feed;
                if (listener != null && feed != null) {
                    SocialFeedPlayer player = feed.getOriginalFeedPlayer();
                    if (player != null) {
                        listener.onUserClick(player.getId());
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The feed is read once into a local, so every value in this pass comes from the same
        // object.
        SocialFeed feed = this.feed;
        String commentCountText = null;
        String followCountText = null;
        String timeText = null;
        String ellipsizedName = null;
        boolean hasOriginalBody = false;
        boolean hasAuthor = false;
        boolean showVerified = false;
        boolean kingStatus = false;
        int kingDrawableId = 0;
        boolean showFollowerCount = false;
        boolean playableCoupon = false;
        Integer followingStatusIconId = null;
        String imageUrl = null;
        String originalBody = null;
        // Mask 5 is bits 1 and 4, so a new feed or a full invalidation recomputes every value. A
        // listener change alone (flags 2) gives 2 & 5 = 0 and skips this block.
        if ((dirtyFlags & 5) != 0) {
            SocialFeedPlayer namePlayer = null;
            SocialFeedPlayer feedPlayer = null;
            boolean isShareFeed = false;
            long time = 0L;
            // With a null feed, every value keeps its default: isShareFeed false, time 0 and both
            // players null.
            if (feed != null) {
                hasOriginalBody = feed.getHasOriginalBody();
                namePlayer = feed.getPlayer();
                feedPlayer = feed.getOriginalFeedPlayer();
                isShareFeed = feed.isShareFeed();
                originalBody = feed.getOriginalBody();
                time = feed.getTime();
            }
            // The coupon flag comes from the feed's own player; every other value below comes from
            // the original post's player.
            playableCoupon = namePlayer != null ? namePlayer.getHasPlayableCoupon() : false;
            ellipsizedName = SocialFeedExtensionsKt.getEllipsizedName(feedPlayer);
            followingStatusIconId = SocialFeedExtensionsKt.getFollowingStatusIconId(feedPlayer);
            kingDrawableId = SocialFeedExtensionsKt.getKingDrawableId(feedPlayer);
            String followerCount = SocialFeedExtensionsKt.getFormattedFollowerCount(feedPlayer);

            // verifiedView is shown for every feed that is not a share. With a null feed,
            // isShareFeed stays false, so it is shown.
            showVerified = !isShareFeed;
            timeText = TimeUtils.DateFormatter.formatTime(getRoot().getContext(), time);
            int followerCountValue = 0;
            SocialFeedKing king = null;
            if (feedPlayer != null) {
                hasAuthor = feedPlayer.isAuthor();
                king = feedPlayer.getKing();
                followerCountValue = feedPlayer.getFollowerCount();
                imageUrl = feedPlayer.getAvatar();
            }
            // The formatted count fills a string resource, which is shown only when the raw count
            // is above zero, so a count of 0 or a missing player hides it.
            followCountText = bodyView.getResources().getString(2131952130, followerCount);
            showFollowerCount = followerCountValue > 0;
            String rank = null;
            // Without a king, kingStatus stays false and rank stays null. This hides the badge,
            // the slot-9 view and the rank text.
            if (king != null) {
                kingStatus = king.getStatus();
                rank = king.getRank();
            }
            commentCountText = commentCountView.getResources().getString(2131952972, rank);
        }
        // Only a full invalidation sets bit 4, so the three listeners are attached once, not on
        // each feed change.
        if ((dirtyFlags & 4) != 0) {
            avatarView.setOnClickListener(mCallback7);
            ViewUtils2.setDebouncedClickListener(verifiedView, mCallback8);
            timeView.setOnClickListener(mCallback10);
        }
        // Targets as wired: nameView shows the original body, bodyView the follower text,
        // commentCountView the rank text, shareCountView the time, and timeView the ellipsized
        // name. commentDivider's selected state follows the coupon flag, and avatarView loads
        // imageUrl, which is null when there is no original player.
        if ((dirtyFlags & 5) != 0) {

            ViewUtils2.loadImageWithErrorImage(imageUrl, avatarView);
            ViewUtils2.setVisibleOrGone(verifiedView, showVerified);
            ViewUtils2.setVisibleOrGone(badgeView, kingStatus);
            ViewUtils2.setBackgroundResourceSafe(kingDrawableId, badgeView);
            ViewUtils2.setVisibleOrGone(mboundView7, hasAuthor);
            ViewUtils2.setVisibleOrGone(mboundView9, kingStatus);
            StringBuilders.setText(nameView, originalBody);
            ViewUtils2.setVisibleOrGone(nameView, hasOriginalBody);
            StringBuilders.setText(bodyView, followCountText);

            ViewUtils2.setVisibleOrGone(bodyView, showFollowerCount);
            StringBuilders.setText(commentCountView, commentCountText);

            ViewUtils2.setVisibleOrGone(commentCountView, kingStatus);
            StringBuilders.setText(shareCountView, timeText);

            StringBuilders.setText(timeView, ellipsizedName);

            ViewUtils2.setSelectedState(commentDivider, playableCoupon);

            ViewUtils2.setImageResourceOrHide(followingIconView, followingStatusIconId);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg1, Object arg0, int arg2) {
        // This binding has no observed fields, so every report returns false and triggers no
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        boolean variableSet = true;
        // Ids 11 and 1 match those announced by setFeed and setListener; any other id returns
        // false.
        if (11 == arg0) {
            setFeed((SocialFeed) arg1);
        } else if (1 == arg0) {
            setListener((SocialFeedListener) arg1);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
