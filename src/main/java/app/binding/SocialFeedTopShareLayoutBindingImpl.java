/*
 * Data binding that fills a social feed post header from a SocialFeed and routes taps to a
 * SocialFeedListener. setFeed and setVariable store the feed or listener and set dirty bits (1
 * feed, 2 listener, 4 full refresh); executeBindings reads and clears them under the lock, derives
 * texts, visibilities and drawables from the feed's player and king, and applies them. Click
 * listeners are wired once on a full refresh and read the current listener and feed only when a
 * view is tapped, so a listener change never requires rebinding views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.data.model.socialFeed.SocialFeedKing;
import com.oblelia.data.model.socialFeed.SocialFeedPlayer;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment;
import com.oblelia.oblelia_mobile_android.util.TimeUtils;
import com.oblelia.oblelia_mobile_android.util.extensions.ParentFragmentProvider;
import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialFeedExtensionsKt;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.listeners.ViewClickHandler;
import app.image.ViewUtils2;
import app.social4.SocialFeedListener;

public final class SocialFeedTopShareLayoutBindingImpl extends SocialFeedTopShareLayoutBinding implements ViewClickHandler, ClickHandler {

    /**
     * Maps layout view ids to slots 13 to 16 of the bindings array. For example, info_view sits at
     * slot 16, which is the entry later cast to ObleliaAuthorCouponState.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.social_feed_header_view, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.detail_constraint, 15);
        sViewsWithIds.put(R.id.info_view, 16);
    }
    
    /**
     * Created with this binding and id 4, and attached to the player icon view through ViewUtils2.
     */
    public final ParentFragmentProvider followClickListener;

    /**
     * Id 2; attached to the king icon, and onClick answers it by updating the feed's like state.
     */
    public final ClickListener detailClickListener;

    /**
     * Id 3; attached to the rank view, and onClick passes the player's id to onUserClick.
     */
    public final ClickListener playerClickListener;

    public long mDirtyFlags;

    /**
     * Id 1; attached to the avatar view and handled like id 3.
     */
    public final ClickListener avatarClickListener;

    /**
     * Kept here from slot 7 and shown only when the player is an author.
     */
    public final AppCompatImageView authorBadge;

    /**
     * Slot 9; shown only when the king status is true, together with the badge and status views.
     */
    public final View kingBackground;

    public SocialFeedTopShareLayoutBindingImpl(final View root) {
        // mapBindings fills 17 slots: 13 to 16 through sViewsWithIds and the others from the views
        // the layout marks for binding.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, null, SocialFeedTopShareLayoutBindingImpl.sViewsWithIds));
    }

    // Maps the layout's views once before handing them to the superclass.
    private SocialFeedTopShareLayoutBindingImpl(final View root, final Object[] bindings) {
        // Arguments go in the base constructor's order; each cast must match the view type in its
        // slot or construction fails with a ClassCastException.
        super(null, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[12],
                (ObleliaAuthorCouponState) bindings[16], (AppCompatImageView) bindings[10],
                (ObleliaTextView) bindings[1], (ObleliaTextView) bindings[2], (ObleliaTextView) bindings[8],
                (ObleliaTextView) bindings[11], (ObleliaTextView) bindings[6], (View) bindings[4],
                (View) bindings[13], (AppCompatImageView) bindings[5]);
        // Set to all ones, then narrowed to 4 by invalidateAll at the end.
        this.mDirtyFlags = -1L;
        this.avatarView.setTag((Object)null);
        this.playerIconView.setTag((Object)null);
        this.badgeView.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.authorBadge = (AppCompatImageView) bindings[7];
        this.authorBadge.setTag((Object)null);
        this.kingBackground = (View) bindings[9];
        this.kingBackground.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.countView.setTag((Object)null);
        this.timeView.setTag((Object)null);
        this.statusView.setTag((Object)null);
        this.rankView.setTag((Object)null);
        this.dividerView.setTag((Object)null);
        this.kingIcon.setTag((Object)null);
        this.setRootTag(root);
        // The listeners are created before invalidateAll so the first binding pass finds them
        // ready to attach.
        this.followClickListener = new ParentFragmentProvider(this, 4);
        this.detailClickListener = new ClickListener(this, 2);
        this.playerClickListener = new ClickListener(this, 3);
        this.avatarClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = false;
        // 11 is the feed's id and 1 the listener's; any other id returns false so the runtime
        // tries other bindings.
        if (11 == n) {
            this.setFeed((SocialFeed) o);
            b = true;
        }
        else if (1 == n) {
            // The listener is stored without a setter and marks bit 2, which no view update
            // checks; taps read it at click time.
            this.listener = (SocialFeedListener) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            b = true;
        }
        return b;
    }
    
    @Override
    public final void setFeed(final SocialFeed feed) {
        this.feed = feed;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SocialFeed feed = this.feed;
        // Mask 5 covers a feed change or a full refresh. For example, after the constructor the
        // flags are 4, and 4 & 5 is nonzero, so every feed-derived view is filled on the first
        // pass even with a null feed.
        final boolean feedChanged = (mDirtyFlags & 0x5L) != 0x0L;
        boolean kingStatus = false;
        String rank = null;
        String avatar;
        String body;
        boolean hasNonEmptyBody;
        boolean hasFollowers;
        String followerText;
        String rankText;
        String ellipsizedName;
        String timeText;
        boolean hasPlayableCoupon;
        boolean author;
        int kingDrawableId;
        Integer followingStatusIconId;
        if (feedChanged) {
            SocialFeedPlayer player;
            long time;
            if (feed != null) {
                player = feed.getPlayer();
                body = feed.getBody();
                hasNonEmptyBody = feed.getHasNonEmptyBody();
                time = feed.getTime();
            }
            else {
                // A null feed leaves time at 0, the body null and the body hidden.
                time = 0L;
                hasNonEmptyBody = false;
                player = null;
                body = null;
            }
            int followerCount;
            SocialFeedKing king;
            if (player != null) {
                hasPlayableCoupon = player.getHasPlayableCoupon();
                followerCount = player.getFollowerCount();
                king = player.getKing();
                author = player.isAuthor();
                avatar = player.getAvatar();
            }
            else {
                // With no player, the coupon, author and follower values are false or zero, so the
                // matching views are hidden or deselected below.
                hasPlayableCoupon = false;
                followerCount = 0;
                author = false;
                king = null;
                avatar = null;
            }
            ellipsizedName = SocialFeedExtensionsKt.getEllipsizedName(player);
            final String formattedFollowerCount = SocialFeedExtensionsKt.getFormattedFollowerCount(player);
            kingDrawableId = SocialFeedExtensionsKt.getKingDrawableId(player);
            followingStatusIconId = SocialFeedExtensionsKt.getFollowingStatusIconId(player);
            timeText = TimeUtils.DateFormatter.format(getRoot().getContext(), time);
            // For example, 0 followers gives false, so the follower text view is hidden; 1 or more
            // shows it.
            hasFollowers = followerCount > 0;
            // The formatted follower count fills the string resource's argument; the text is set
            // on timeView below.
            followerText = this.timeView.getResources().getString(2131952130, formattedFollowerCount);
            // Without a king, kingStatus stays false and rank stays null, so the badge, king
            // background and status view are all hidden.
            if (king != null) {
                kingStatus = king.getStatus();
                rank = king.getRank();
            }
            rankText = this.statusView.getResources().getString(2131952972, rank);
        }
        else {
            // Values stay at their defaults when only the listener changed, and the feedChanged
            // check below then skips every view update.
            kingDrawableId = 0;
            author = false;
            hasFollowers = false;
            hasNonEmptyBody = false;
            followingStatusIconId = null;
            avatar = null;
            body = null;
            timeText = null;
            followerText = null;
            rankText = null;
            ellipsizedName = null;
            hasPlayableCoupon = false;
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // Wired only on a full refresh, because the four listener objects are final and never
            // need replacing.
            this.avatarView.setOnClickListener(this.avatarClickListener);
            ViewUtils2.setClickListener(this.playerIconView, this.followClickListener);
            this.rankView.setOnClickListener(this.playerClickListener);
            this.kingIcon.setOnClickListener(this.detailClickListener);
        }

        if (feedChanged) {
            // Each helper applies one derived value; the body and its visibility, the time text,
            // the follower text and the rank text go to nameView, countView, timeView and
            // statusView respectively, and the ellipsized name to rankView.
            ViewUtils2.loadImageWithErrorImage(avatar, this.avatarView);
            ViewUtils2.setVisibleOrGone(this.badgeView, kingStatus);
            ViewUtils2.setBackgroundResourceSafe(kingDrawableId, this.badgeView);
            ViewUtils2.setVisibleOrGone(this.authorBadge, author);
            ViewUtils2.setVisibleOrGone(this.kingBackground, kingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, body);
            ViewUtils2.setVisibleOrGone(this.nameView, hasNonEmptyBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, followerText);
            ViewUtils2.setVisibleOrGone(this.timeView, hasFollowers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, rankText);
            ViewUtils2.setVisibleOrGone(this.statusView, kingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, ellipsizedName);
            // The divider's selected state follows hasPlayableCoupon, and the king icon takes the
            // following-status icon id through setImageResourceOrHide.
            ViewUtils2.setSelectedState(this.dividerView, hasPlayableCoupon);
            ViewUtils2.setImageResourceOrHide(this.kingIcon, followingStatusIconId);
        }
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        // The id comes from the ClickListener that fired: 1 avatar, 2 king icon, 3 rank view; any
        // other id does nothing.
        switch (n) {
            case 1: {
                final SocialFeedListener listener = this.listener;
                final SocialFeed feed = this.feed;
                // Both listener and feed must be set and the feed must carry a player, otherwise
                // the tap is dropped.
                if (listener != null && feed != null) {
                    final SocialFeedPlayer player = feed.getPlayer();
                    if (player != null) {
                        listener.onUserClick(player.getId());
                        break;
                    }
                    break;
                }
                break;
            }
            case 2: {
                final SocialFeedListener listener2 = this.listener;
                final SocialFeed feed2 = this.feed;
                // Only the listener is checked; the feed is passed as it stands, and the listener
                // is cast to BaseSocialFeedFragment to reach updateFeedLikeState with false.
                if (listener2 != null) {
                    ((BaseSocialFeedFragment) listener2).updateFeedLikeState(feed2, false);
                    break;
                }
                break;
            }
            case 3: {
                final SocialFeedListener listener3 = this.listener;
                final SocialFeed feed3 = this.feed;
                // Same path as id 1: the player's id goes to onUserClick.
                if (listener3 != null && feed3 != null) {
                    final SocialFeedPlayer player3 = feed3.getPlayer();
                    if (player3 != null) {
                        listener3.onUserClick(player3.getId());
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void handleClick() {
        final SocialFeedListener listener = this.listener;
        final SocialFeed feed = this.feed;
        if (listener != null) {
            ((BaseSocialFeedFragment)listener).reportFeed(feed);
        }
    }
}
