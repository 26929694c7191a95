/*
 * Turns a SocialFeed's flags into the icons, alpha and visibility of a feed row's action views,
 * using the fields declared by SocialFeedOptionsLayoutBinding. setFeed, setUiState, invalidateAll
 * and header changes set bits 0x2, 0x4, 0x10 and 0x1 in mDirtyFlags and ask for a rebind.
 * executeBindings recomputes and applies the row's values only when bit 0x2 or 0x10 is present. It
 * then passes the feed to the included header binding and always lets that header run its own
 * pending bindings. hasPendingBindings and invalidateAll likewise cover the header along with this
 * row.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.data.model.socialFeed.SocialFeedCoupon;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialFeedExtensionsKt;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import app.image.ViewUtils2;
import app.social4.SocialFeedListener;

public final class SocialFeedActionsBinding extends SocialFeedOptionsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // The layout has nine bound views. The view at index 7 includes the social_feed_likes
        // layout, whose binding fills slot 8.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        includes.setIncludes(7, new String[] {"social_feed_likes"}, new int[] {8}, new int[] {R.layout.social_feed_likes});
    }

    public SocialFeedActionsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView avatar, AppCompatImageView likeIcon, AppCompatImageView commentIcon, AppCompatImageView shareIcon, ConstraintLayout actionsLayout, AppCompatImageView moreIcon,
            SocialFeedRowBinding header, ObleliaTextView timeText) {
        super(bindingComponent, root, avatar, likeIcon, commentIcon, shareIcon, actionsLayout, moreIcon, header, timeText);
    }

    @Override
    public void setUiState(@Nullable SocialFeedListener uiState) {
        synchronized(this) {
            // Bit 0x4 lies outside the 0x12 mask that executeBindings checks, so the rebind
            // requested here updates no row view by itself and only the header pass runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setFeed(@Nullable SocialFeed feed) {
        // The feed is stored before bit 0x2 is set, so the rebind reads it.
        this.mFeed = feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialFeed feed = mFeed;
        Drawable reminderIcon = null;
        int playedCountVisibility = 0;
        int likedIcon;
        float commentAlpha;
        Drawable shareIcon;
        Integer medalIconId;
        Drawable commentIcon;
        int badgeVisibility;
        int reminderVisibility;
        int likesVisibility;
        // Bit 0x2 (a new feed) or bit 0x10 (a full invalidation) triggers the recomputation; every
        // other bit skips it.
        if ((dirtyFlags & 0x12L) != 0) {
                boolean hasLike;
                boolean reminded;
                boolean canAddComment;
                boolean shared;
                SocialFeedCoupon feedCoupon;
                boolean commented;

                if (feed != null) {
                    // read feed.hasLike
                    hasLike = feed.getHasLike();
                    // read feed.reminded
                    reminded = feed.getReminded();
                    // read feed.canAddComment
                    canAddComment = feed.getCanAddComment();
                    // read feed.shared
                    shared = feed.getShared();
                    // read feed.coupon
                    feedCoupon = feed.getCoupon();
                    // read feed.commented
                    commented = feed.getCommented();
                }
                else {
                    // With no feed, every flag is false and there is no coupon. Likes, the
                    // reminder and the played count then get GONE and the comment alpha gets 0.3.
                    // The badge and the medal depend on what the extension functions return for a
                    // null coupon.
                    feedCoupon = null;
                    hasLike = false;
                    reminded = false;
                    canAddComment = false;
                    shared = false;
                    commented = false;
                }


                if ((dirtyFlags & 0x12L) != 0) {
                    // Each branch records its outcome only in the local copy of the flags.
                    // mDirtyFlags is not touched, so these bits do not outlast this pass.
                    if (hasLike) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (reminded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (canAddComment) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (shared) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (commented) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                likedIcon = SocialFeedExtensionsKt.getLikedIcon(feed);
                // For example, hasLike false gives View.GONE for the likes layout.
                likesVisibility = hasLike?android.view.View.VISIBLE:android.view.View.GONE;
                // The alarm drawable follows feed.reminded, while the alarm's visibility below
                // follows the coupon's hasReminder, so the two come from different flags.
                reminderIcon = reminded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlarm.getContext(), 2131231517) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlarm.getContext(), 2131231518);
                // The alpha is full when a comment can be added and 0.3 otherwise. It goes to the
                // avatar view together with the drawable chosen by commented.
                commentAlpha = canAddComment ? 1.0f:0.3f;
                shareIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRank.getContext(), shared ? 2131231737 : 2131231736);
                medalIconId = SocialFeedExtensionsKt.getMedalIconId(feedCoupon);
                boolean badgeVisible = SocialFeedExtensionsKt.isBadgeVisible(feedCoupon);
                commentIcon = commented ? androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), 2131231718) : androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), 2131231717);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (badgeVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                boolean couponHasReminder;
                int playedCount;
                // Without a coupon, the reminder counts as off and the played count as 0.
                if (feedCoupon != null) {
                    // read feed.coupon.hasReminder
                    couponHasReminder = feedCoupon.getHasReminder();
                    // read feed.coupon.getPlayedCount()
                    playedCount = feedCoupon.getPlayedCount();
                }
                else {
                    couponHasReminder = false;
                    playedCount = 0;
                }

                if ((dirtyFlags & 0x12L) != 0) {
                    if (couponHasReminder) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                badgeVisibility = badgeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                reminderVisibility = couponHasReminder ? android.view.View.VISIBLE : android.view.View.GONE;
                // Only a positive count shows the played count. A count of 3 gives View.VISIBLE,
                // while 0 or a negative value gives View.GONE.
                boolean hasPlays = playedCount > 0;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (hasPlays) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                playedCountVisibility = hasPlays ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // These defaults exist only because Java needs every local definitely assigned. The
            // apply block below has the same 0x12 guard, so they are never written to the views.
            commentAlpha = 0.0f;
            commentIcon = null;
            shareIcon = null;
            medalIconId = null;
            likesVisibility = 0;
            reminderVisibility = 0;
            likedIcon = 0;
            badgeVisibility = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // View.setAlpha exists from API level 11, so below that level the alpha step is
            // skipped.
            if(android.os.Build.VERSION.SDK_INT >= 11){
                this.avatar.setAlpha(commentAlpha);
            }
            this.avatar.setImageDrawable(commentIcon);
            ViewUtils2.setBackgroundResourceSafe(likedIcon, this.ivLike);
            this.ivAlarm.setImageDrawable(reminderIcon);
            this.ivAlarm.setVisibility(reminderVisibility);
            this.ivRank.setImageDrawable(shareIcon);
            // loadingLayout takes likesVisibility here, and tvLikeCount takes
            // playedCountVisibility below.
            this.loadingLayout.setVisibility(likesVisibility);
            this.tvRankingNum.setVisibility(badgeVisibility);
            // This runs after setVisibility, so if the helper changes visibility, its choice is
            // the one that stays.
            ViewUtils2.setImageResourceOrHide(this.tvRankingNum, medalIconId);
            // The header gets the feed before executeBindingsOn below, so it binds the same feed
            // in this pass.
            this.header.setFeed(feed);
            this.tvLikeCount.setVisibility(playedCountVisibility);
        }
        // This runs on every pass, outside the 0x12 guard, so pending header work still reaches
        // the header's views.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while its included header still has work, because
        // executeBindings flushes both.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 replaces any pending bits, and 0x10 alone is enough to recompute
            // everything in executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so a full rebind also refreshes the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included header binding. A change there with field id 0 sets bit
                // 0x1.
                return onChangeHeader((SocialFeedRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(SocialFeedRowBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 1 and 21 are accepted. Any other id returns false, telling the caller that this
        // layout lacks that variable.
        if (11 == variableId) {
            setFeed((com.oblelia.data.model.socialFeed.SocialFeed) variable);
        }
        else if (1 == variableId) {
            setUiState((app.social4.SocialFeedListener) variable);
        }
        else if (21 == variableId) {
            // the highlight flag is accepted but not used by this layout
            java.lang.Boolean isHighlighted = (java.lang.Boolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
