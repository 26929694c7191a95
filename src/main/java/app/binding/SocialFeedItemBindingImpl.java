/*
 * Binds one social feed row to three variables: the feed, a highlighted flag and a
 * SocialFeedListener stored in likeState. Each setter records a dirty bit and requests a rebind.
 * executeBindings reads the bits back, derives texts, images and visibilities from the feed's
 * original player, coupon and player through SocialFeedExtensionsKt, and applies them with
 * ViewUtils2 helpers. Clicks come back through the ClickListener instances to onClick with ids 1
 * to 3, and handleClick reports the feed. Both click paths read likeState and feed when the click
 * happens, not when the row was bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.listeners.ViewClickHandler;
import app.image.ViewUtils2;
import app.social4.SocialFeedListener;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.data.model.socialFeed.SocialFeedCoupon;
import com.oblelia.data.model.socialFeed.SocialFeedKing;
import com.oblelia.data.model.socialFeed.SocialFeedPlayer;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment;
import com.oblelia.oblelia_mobile_android.util.extensions.ParentFragmentProvider;
import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialFeedExtensionsKt;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState;

public final class SocialFeedItemBindingImpl extends AuthorCouponItemBinding implements ClickHandler, ViewClickHandler {

    /**
     * Puts the spacer view in slot 13 of the 14-slot bindings array. That slot goes to the
     * superclass as the ObleliaAuthorCouponState, so the slot numbers in the constructor must match
     * this layout.
     */
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.spacer, 13);
    }

    public final AppCompatImageView playerIcon;
    public final View separatorView;

    public final ParentFragmentProvider longClickListener;
    public final ClickListener commentClickListener;
    public final ClickListener avatarClickListener;
    public final ClickListener playerClickListener;
    /**
     * Dirty bits are 1 for feed, 2 for highlighted, 4 for likeState and 8 for a full refresh;
     * binding also sets 16 or 32 for the countdown branch. The -1 start is replaced by 8 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SocialFeedItemBindingImpl(View root) {
        // mapBindings walks the inflated row and fills a 14-slot array with its tagged views plus
        // the id-mapped spacer. The private constructor then unpacks that array by slot number.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, sViewIdMap));
    }

    private SocialFeedItemBindingImpl(View root, Object[] bindings) {
        super(null, root, ((AppCompatImageView) bindings[3]),
                ((AppCompatImageView) bindings[12]),
                ((ObleliaAuthorCouponState) bindings[13]), ((AppCompatImageView) bindings[10]),
                ((ObleliaTextView) bindings[8]), ((ObleliaTextView) bindings[11]), ((ObleliaTextView) bindings[2]),
                ((ObleliaTextView) bindings[6]), ((View) bindings[4]),
                ((View) bindings[1]), ((AppCompatImageView) bindings[5]));
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // which frees each view's tag.
        this.commentIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.shareIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.playerIcon = ((AppCompatImageView) bindings[7]);
        this.playerIcon.setTag(null);
        this.separatorView = ((View) bindings[9]);
        this.separatorView.setTag(null);
        this.likeLabel.setTag(null);
        this.playedLabel.setTag(null);
        this.couponLabel.setTag(null);
        this.playedCount.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.medalIcon.setTag(null);
        // Registers this binding on the root so it can be found again from the view.
        setRootTag(root);

        // listeners
        avatarClickListener = new ClickListener(this, 1);
        // Unlike the ClickListener ids, 4 has no case in onClick; this object is attached to
        // likeIcon through ViewUtils2.setDebouncedClickListener.
        longClickListener = new ParentFragmentProvider(this, 4);
        // Ids 1, 2 and 3 come back as sourceId in onClick. k() attaches them to commentIcon,
        // medalIcon and playedCount, in that order.
        commentClickListener = new ClickListener(this, 2);
        playerClickListener = new ClickListener(this, 3);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public final void setLikeState(SocialFeedListener likeState) {
        this.likeState = likeState;
        synchronized(this) {
            // No view reads likeState during binding, because onClick and handleClick read it at
            // click time. Bit 4 therefore only makes hasPendingBindings report true until the next
            // pass.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setFeed(SocialFeed feed) {
        this.feed = feed;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // The property ids 11, 43 and 1 used by the three setters are the same ids setVariable
        // dispatches on.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 8 drops any pending bits, but 8 passes all three masks used by
            // executeBindings (8, 9 and 0xa), so every view and listener is refreshed on the next
            // pass.
            mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setFeed((SocialFeed) variable);
        } else if (43 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (1 == variableId) {
            setLikeState((SocialFeedListener) variable);
        } else {
            // Unknown ids return false, telling the caller this binding does not own the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick() {

        SocialFeedListener listener = likeState;
        SocialFeed socialFeed = feed;

        // Only the listener is checked, so the feed is passed on even when it is null.
        if (listener != null) {
            // The cast assumes likeState is a BaseSocialFeedFragment; any other SocialFeedListener
            // makes it throw ClassCastException, here and in case 2.
            BaseSocialFeedFragment fragment = (BaseSocialFeedFragment) listener;
            fragment.reportFeed(socialFeed);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is the id each ClickListener got in the constructor. executeBindings attaches 1
        // to commentIcon, 2 to medalIcon and 3 to playedCount; any other id does nothing.
        switch (sourceId) {
            case 1: {

                SocialFeedListener listener = likeState;
                SocialFeed socialFeed = feed;

                // The click needs a listener, a feed and an original feed player, and is dropped
                // if any of them is null. Case 3 runs the same steps for another view.
                if (listener != null && socialFeed != null) {
                    final SocialFeedPlayer feedPlayer = socialFeed.getOriginalFeedPlayer();
                    if (feedPlayer != null) {
                        listener.onUserClick(feedPlayer.getId());
                    }
                }

                break;
            }
            case 2: {

                SocialFeedListener listener = likeState;
                SocialFeed socialFeed = feed;

                if (listener != null) {
                    BaseSocialFeedFragment fragment = (BaseSocialFeedFragment) listener;
                    // Unlike cases 1 and 3, this path does not require a feed, and its second
                    // argument is always true.
                    fragment.updateFeedLikeState(socialFeed, true);
                }

                break;
            }
            case 3: {

                SocialFeedListener listener = likeState;
                SocialFeed socialFeed = feed;

                if (listener != null && socialFeed != null) {

                    final SocialFeedPlayer feedPlayer = socialFeed.getOriginalFeedPlayer();
                    if (feedPlayer != null) {
                        listener.onUserClick(feedPlayer.getId());
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so setters called during this pass schedule
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SocialFeed feed = this.feed;
        final Boolean highlighted = this.highlighted;
        // Mask 9 is the feed bit plus the full-refresh bit. After setFeed alone, dirtyFlags is 1
        // and 1 & 9 = 1, so the feed views are recomputed, while 1 & 0xa = 0 leaves likeIcon
        // alone.
        long feedDirty = dirtyFlags & 9L;
        String playerName = null;
        String couponStatusCountdownLabel;
        String socialFeedPlayer_avatar;
        boolean couponWin;
        boolean playCoupon;
        boolean hasFollowers;
        boolean status;
        int countdownVisibility;
        String followersLabel;
        String rankInString;
        int playerKingIconResId;
        Integer followingStatusIconId;
        boolean authorState_author;
        if (feedDirty != 0) {
            SocialFeedPlayer originalPlayer;
            SocialFeedCoupon coupon;
            SocialFeedPlayer player;
            // A null feed makes all three sources null; these nulls then flow into the extension
            // helpers and select the defaults below.
            if (feed != null) {
                // read feed.originalFeedPlayer
                originalPlayer = feed.getOriginalFeedPlayer();
                // read feed.coupon
                coupon = feed.getCoupon();
                // read feed.player
                player = feed.getPlayer();
            } else {
                player = null;
                originalPlayer = null;
                coupon = null;
            }

            // These helpers receive the original player or the coupon, either of which may be null
            // here; the two countdown helpers also need the root's context.
            String ellipsizedName = SocialFeedExtensionsKt.getEllipsizedName(originalPlayer);
            playerKingIconResId = SocialFeedExtensionsKt.getKingDrawableId(originalPlayer);
            String playerCountString = SocialFeedExtensionsKt.getFormattedFollowerCount(originalPlayer);
            followingStatusIconId = SocialFeedExtensionsKt.getFollowingStatusIconId(originalPlayer);
            couponStatusCountdownLabel = SocialFeedExtensionsKt.getCountDownInString(coupon, getRoot().getContext());
            int countdownInInt = SocialFeedExtensionsKt.getCountDownInInt(coupon, getRoot().getContext());
            SocialFeedKing king;
            int followerCount;
            if (originalPlayer != null) {
                // read feed.originalFeedPlayer.king
                king = originalPlayer.getKing();
                // read feed.originalFeedPlayer.followerCount
                followerCount = originalPlayer.getFollowerCount();
                // read feed.originalFeedPlayer.author
                authorState_author = originalPlayer.isAuthor();
                // read feed.originalFeedPlayer.avatar
                socialFeedPlayer_avatar = originalPlayer.getAvatar();
            } else {
                // With no original player the follower count is 0, so hasFollowers becomes false
                // and the follower label is passed false for visibility.
                socialFeedPlayer_avatar = null;
                king = null;
                followerCount = 0;
                authorState_author = false;
            }
            // read feed.coupon.win
            couponWin = coupon != null ? coupon.isWin() : false;
            // read feed.player.hasPlayableCoupon
            playCoupon = player != null ? player.getHasPlayableCoupon() : false;
            // Formats a string resource with the formatted follower count as its argument; the
            // result becomes likeLabel's text.
            followersLabel = likeLabel.getResources().getString(2131952130, playerCountString);

            // Only a positive countdown counts as visible: countdownInInt of 0 or -1 gives false,
            // and INVISIBLE below.
            boolean countdownVisible = countdownInInt > 0;
            hasFollowers = followerCount > 0;
            // Records the chosen countdown branch in bit 32 or 16 of the local copy; neither bit
            // overlaps masks 8, 9 or 0xa.
            if (feedDirty != 0) {
                if (countdownVisible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            String rank = null;
            // Without a king, status stays false, so shareIcon, separatorView and playedLabel are
            // passed false for visibility, and rank stays null as the format argument for the rank
            // text.
            if (king != null) {
                // read feed.originalFeedPlayer.king.status
                status = king.getStatus();
                // read feed.originalFeedPlayer.king.rank
                rank = king.getRank();
            } else {
                status = false;
            }

            // INVISIBLE rather than GONE keeps the coupon label's space in the layout when no
            // countdown runs.
            countdownVisibility = countdownVisible ? View.VISIBLE : View.INVISIBLE;

            rankInString = playedLabel.getResources().getString(2131952972, rank);
            playerName = ellipsizedName;
        } else {
            // These defaults exist only for definite assignment. The apply block below checks the
            // same mask 9, so when feed data is not dirty none of them reach a view.
            couponStatusCountdownLabel = null;
            followingStatusIconId = null;
            rankInString = null;
            followersLabel = null;
            socialFeedPlayer_avatar = null;
            playCoupon = false;
            authorState_author = false;
            countdownVisibility = 0;
            hasFollowers = false;
            status = false;
            couponWin = false;
            playerKingIconResId = 0;
        }

        long highlightedDirty = dirtyFlags & 0xaL;
        boolean notHighlighted;
        if (highlightedDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null highlighted makes
            // notHighlighted true and passes true for likeIcon's visibility.
            notHighlighted = !androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
        } else {
            notHighlighted = false;
        }

        // Listeners are attached only on a full refresh (bit 8). The constructor's invalidateAll
        // guarantees one for the first pass, and later variable changes do not reattach them.
        if ((dirtyFlags & 8L) != 0) {

            this.commentIcon.setOnClickListener(avatarClickListener);
            ViewUtils2.setDebouncedClickListener(this.likeIcon, longClickListener);
            this.playedCount.setOnClickListener(playerClickListener);
            this.medalIcon.setOnClickListener(commentClickListener);
        }
        // Applies every feed-derived value. As in the compute step, mask 9 means this runs after
        // setFeed or a full refresh.
        if ((dirtyFlags & 9L) != 0) {
            ViewUtils2.loadImageWithErrorImage(socialFeedPlayer_avatar, commentIcon);
            ViewUtils2.setVisibleOrGone(shareIcon, status);
            ViewUtils2.setBackgroundResourceSafe(playerKingIconResId, shareIcon);
            ViewUtils2.setVisibleOrGone(playerIcon, authorState_author);
            ViewUtils2.setVisibleOrGone(separatorView, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(likeLabel, followersLabel);
            ViewUtils2.setVisibleOrGone(likeLabel, hasFollowers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(playedLabel, rankInString);
            ViewUtils2.setVisibleOrGone(playedLabel, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(couponLabel, couponStatusCountdownLabel);

            // Setting visibility directly keeps the INVISIBLE state chosen by the countdown check.
            couponLabel.setVisibility(countdownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(playedCount, playerName);
            ViewUtils2.setSelectedState(topDivider, playCoupon);
            ViewUtils2.setSelectedState(bottomDivider, couponWin);
            ViewUtils2.setImageResourceOrHide(medalIcon, followingStatusIconId);

        }
        // likeIcon's visibility depends only on highlighted, so it updates on bit 2 or a full
        // refresh without redoing the feed views.
        if (highlightedDirty != 0) {
            ViewUtils2.setVisibleOrGone(likeIcon, notHighlighted);
        }
    }
}
