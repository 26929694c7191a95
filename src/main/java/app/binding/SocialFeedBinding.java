/*
 * Data binding for a social feed card that drives seven included child bindings from one
 * SocialFeed, several Boolean flags and a SocialFeedListener. Setters and child changes only
 * record dirty bits and request a rebind; executeBindings snapshots and clears those bits, derives
 * visibilities, padding, background, margin and elevation, pushes the feed, comments, event and
 * listener into the children, and then runs the children's own bindings. invalidateAll and
 * hasPendingBindings fan out to the same seven children in a fixed order. A click on the title
 * text asks the view model to open the comment sheet for the current feed.
 */
package app.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.social4.SocialFeedListener;
import app.social4.CommentsHandler;
import app.image.ViewUtils2;

import com.oblelia.data.model.socialFeed.SocialComment;
import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.data.model.socialFeed.SocialFeedEvent;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class SocialFeedBinding extends SocialFeedCardBinding implements ClickHandler {
    /**
     * Dirty bits: 0x1 to 0x40 mark a change reported by one of the children, 0x80 to 0x8000 mark
     * setters and full invalidation, and executeBindings ORs higher bits into its local copy to
     * record which branch each derived value took. It starts at -1, so everything reads as pending
     * until the constructor's invalidateAll narrows it to 0x8000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Cleared along with the dirty word by invalidateAll and executeBindings, and tested by
     * hasPendingBindings; after construction this class never sets it to anything but zero.
     */
    public long mPendingFlags = -1L;

    /**
     * Root card; its elevation follows the live and favorite values.
     */
    public final CardView cardView;

    /**
     * Holds the includes in slots 6 and 7; its background, padding and margin differ for share
     * feeds.
     */
    public final LinearLayout commentLayout;

    /**
     * Shown or hidden along with the event row, but made invisible (4) rather than gone so that it
     * keeps its space.
     */
    public final Space spacer2;

    /**
     * Built with this binding as its ClickHandler and source id 1; it is attached to the title
     * text on full invalidation.
     */
    public final ClickListener commentClickListener;

    // The included rows under the names this class binds them by; the base names the same rows by
    // its constructor's slots (make-comment bar, two comments, event, header, options, share bar).
    private final SearchBarBinding topSection;
    private final SocialCommentBinding leftTeamSection;
    private final SocialCommentBinding rightTeamSection;
    private final SocialCommentEventLayoutBinding eventItem;
    private final FeedItemBinding scoreSection;
    private final SocialFeedOptionsLayoutBinding footerSection;
    private final SocialFeedBaseBinding actionBar;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sparseViewIds = new SparseIntArray();

    static {
        // Thirteen slots in all: 0 to 4 are tagged views, 5 to 11 are included bindings and 12 is
        // the view found by id. The view in slot 1 holds five includes, the last two sharing one
        // layout, and slot 2 holds two.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1,
                new String[] { "social_comment_top_share_layout", "social_feed_options_layout", "social_feed_make_comment", "social_comment_left_layout", "social_comment_left_layout" },
                new int[] { 5, 8, 9, 10, 11 },
                new int[] { R.layout.social_comment_top_share_layout, R.layout.social_feed_options_layout, R.layout.social_feed_make_comment, R.layout.social_comment_left_layout, R.layout.social_comment_left_layout });
        includes.setIncludes(2,
                new String[] { "social_comment_top", "social_comment_event_layout" },
                new int[] { 6, 7 },
                new int[] { R.layout.social_comment_top, R.layout.social_comment_event_layout });
    }
    static {
        // These views are found by id rather than by binding tag; spacer2 goes to slot 12.
        sparseViewIds.put(R.id.spacer2, 12);
    }

    public SocialFeedBinding(View root) {
        // mapBindings walks the inflated tree once and fills the 13 slots that the private
        // constructor unpacks.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, includes, sparseViewIds));
    }

    private SocialFeedBinding(View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order, so reordering the includes in
        // the layout means changing these indices and their casts together.
        super(null, root, (app.binding.SearchBarBinding) bindings[9],
                (app.binding.SocialCommentBinding) bindings[10],
                (app.binding.SocialCommentBinding) bindings[11],
                (app.binding.SocialCommentEventLayoutBinding) bindings[7],
                (app.binding.FeedItemBinding) bindings[6],
                (app.binding.SocialFeedOptionsLayoutBinding) bindings[8],
                (androidx.legacy.widget.Space) bindings[12],
                (app.binding.SocialFeedBaseBinding) bindings[5],
                (ObleliaTextView) bindings[4]);
        topSection = super.actionBar;
        leftTeamSection = super.eventItem;
        rightTeamSection = super.footerSection;
        eventItem = super.topSection;
        scoreSection = super.leftTeamSection;
        footerSection = super.rightTeamSection;
        actionBar = super.scoreSection;
        // setContainedBinding ties each child to this binding so that a rebind the child requests
        // runs through this one; the null checks let a missing include pass.
        if (topSection != null) {
            setContainedBinding(topSection);
        }
        if (leftTeamSection != null) {
            setContainedBinding(leftTeamSection);
        }
        if (rightTeamSection != null) {
            setContainedBinding(rightTeamSection);
        }
        if (eventItem != null) {
            setContainedBinding(eventItem);
        }
        if (scoreSection != null) {
            setContainedBinding(scoreSection);
        }
        this.cardView = (CardView) bindings[0];
        // Clearing the tags that mapBindings used keeps these views from being mapped again; the
        // unnamed view in slot 1 is cleared the same way.
        this.cardView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.commentLayout = (LinearLayout) bindings[2];
        this.commentLayout.setTag(null);
        this.spacer2 = (Space) bindings[3];
        this.spacer2.setTag(null);
        if (footerSection != null) {
            setContainedBinding(footerSection);
        }
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        this.titleText.setTag(null);
        // Marks the root as belonging to this binding, so DataBindingUtil.getBinding can return it
        // from the view.
        setRootTag(root);
        // listeners
        this.commentClickListener = new ClickListener(this, 1);
        // Runs last because it touches all seven children and schedules the first full bind with
        // bit 0x8000.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are read under the lock; the children are asked outside it, and
        // the first pending one ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0L || mPendingFlags != 0L) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (scoreSection.hasPendingBindings()) {
            return true;
        }
        if (eventItem.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (topSection.hasPendingBindings()) {
            return true;
        }
        if (leftTeamSection.hasPendingBindings()) {
            return true;
        }
        if (rightTeamSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x8000, which every mask tested in k() contains (0xd380, 0xd300, 0xd100,
     * 0xc200, 0xc000, 0xa000, 0x8400, 0x8100, 0x8000), so the next k() recomputes every view.
     * Children are reset before requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8000L;
                mPendingFlags = 0L;
        }
        actionBar.invalidateAll();
        scoreSection.invalidateAll();
        eventItem.invalidateAll();
        footerSection.invalidateAll();
        topSection.invalidateAll();
        leftTeamSection.invalidateAll();
        rightTeamSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a data-binding variable id to its setter; an unlisted id returns false so the
        // caller knows it was not taken. Each cast throws if the value has another type, while
        // null passes through to the setter.
        if (20 == variableId) {
            setMotorSports((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setFeed((com.oblelia.data.model.socialFeed.SocialFeed) variable);
        }
        else if (19 == variableId) {
            setShowSportIcon((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setLive((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            CommentsHandler listener = (CommentsHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        }
        else if (18 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setViewModel((SocialFeedListener) variable);
        }
        else if (27 == variableId) {
            setShared((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores one field, ORs in its own bit, then calls h() and requestRebind(). Bits by setter:
     * 0x80 motor sports, 0x100 feed, 0x200 show sport icon, 0x400 live, 0x1000 favorite, 0x2000
     * view model, 0x4000 shared.
     */
    @Override
    public final void setViewModel(SocialFeedListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 falls only in mask 0xa000, so a new view model is handed to the children
            // without recomputing any visibility; onClick reads the field directly.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setLive(Boolean Live) {
        this.showSportIcon = Live;
        synchronized(this) {
            // Bit 0x400 falls only in mask 0x8400, so this call redoes just the event row and
            // spacer visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void setFeed(SocialFeed Feed) {
        this.feed = Feed;
        synchronized(this) {
            // Bit 0x100 falls in masks 0xd380, 0xd300, 0xd100 and 0x8100 but not in 0x8400,
            // 0xc200, 0xc000 or 0xa000. A new feed therefore redoes the comment rows, title, share
            // bar, make-comment bar and comment layout, but not the listeners or the elevation.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
    @Override
    public final void setFavorite(Boolean Favorite) {
        this.isShared = Favorite;
        synchronized(this) {
            // Bit 0x1000 falls in masks 0xd380, 0xd300 and 0xd100, which cover the make-comment
            // bar, the title and the comment rows.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public final void setShowSportIcon(Boolean ShowSportIcon) {
        this.isFavorite = ShowSportIcon;
        synchronized(this) {
            // Bit 0x200 falls in masks 0xd380, 0xd300 and 0xc200, which cover the make-comment
            // bar, the title and the card elevation.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setMotorSports(Boolean MotorSports) {
        this.isMotorSports = MotorSports;
        synchronized(this) {
            // Bit 0x80 falls only in mask 0xd380, which covers the make-comment bar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public final void setShared(Boolean Shared) {
        this.isLive = Shared;
        synchronized(this) {
            // Bit 0x4000 falls in masks 0xd380, 0xd300, 0xd100, 0xc200 and 0xc000, which cover the
            // make-comment bar, title, comment rows, elevation and footer visibility.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base binding when an observed child reports a change. fieldId 0 means the
        // whole object: it sets that child's low bit and returns true so the base schedules a
        // rebind. Any other field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopSection((app.binding.SocialCommentBinding) object, fieldId);
            case 1 :
                return onChangeFooterSection((app.binding.FeedItemBinding) object, fieldId);
            case 2 :
                return onChangeActionBar((app.binding.SearchBarBinding) object, fieldId);
            case 3 :
                return onChangeTopSection2((app.binding.SocialCommentBinding) object, fieldId);
            case 4 :
                return onChangeScoreSection((app.binding.SocialCommentEventLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLeftTeamSection((app.binding.SocialFeedOptionsLayoutBinding) object, fieldId);
            case 6 :
                return onChangeEventItem((app.binding.SocialFeedBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopSection(app.binding.SocialCommentBinding TopSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterSection(app.binding.FeedItemBinding FooterSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(app.binding.SearchBarBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopSection2(app.binding.SocialCommentBinding TopSection2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreSection(app.binding.SocialCommentEventLayoutBinding ScoreSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftTeamSection(app.binding.SocialFeedOptionsLayoutBinding LeftTeamSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventItem(app.binding.SocialFeedBaseBinding EventItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mPendingFlags = 0L;
        }
        // Fields are copied once, so every step sees the same values even if a setter runs in the
        // meantime.
        Boolean motorSports = this.isMotorSports;
        SocialFeed feed = this.feed;
        Boolean favorite = this.isFavorite;
        Boolean showSportIcon = this.showSportIcon;
        Boolean shared = this.isShared;
        SocialFeedListener viewModel = this.viewModel;
        Boolean live = this.isLive;
        SocialComment comment1 = null;
        Drawable commentBackground = null;
        // 8 is View.GONE; the visibilities below use 0 for VISIBLE and 4 for INVISIBLE.
        int hiddenVisibility = 8;
        int manyComments;
        int shareVisibility;
        float commentMargin;
        boolean hasComment2;
        boolean hasComment1;
        boolean noComment1;
        SocialComment comment2;
        SocialFeedEvent event;
        float commentPadding;
        // Feed-derived values are computed only when a bit under mask 0xd380 is set; otherwise the
        // else branch sets them to zero, false or null.
        if ((dirtyFlags & 0xd380L) != 0L) {
            long commentCountFlags = dirtyFlags & 0xd300L;
            if (commentCountFlags != 0L) {
                // A null feed counts as zero comments; 3 comments give manyComments 1 and 2
                // comments give 0.
                if ((feed != null ? feed.getCommentCount() : 0) > 2) {
                    manyComments = 1;
                } else {
                    manyComments = 0;
                }
                if (commentCountFlags != 0L) {
                    // Branch bits go into the local copy only; Long.MIN_VALUE marks the
                    // more-than-two case and is among the bits that mask 0x8000280008000000 tests
                    // below.
                    dirtyFlags |= manyComments != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                }
            } else {
                manyComments = 0;
            }
            long shareFlags = dirtyFlags & 0x8100L;
            if (shareFlags != 0L) {
                boolean shareFeed;
                // A null feed leaves both comments and the event null and counts as not a share
                // feed.
                if (feed != null) {
                    comment2 = feed.getComment2();
                    shareFeed = feed.isShareFeed();
                    comment1 = feed.getComment1();
                    event = feed.getEvent();
                } else {
                    comment2 = null;
                    event = null;
                    shareFeed = false;
                }
                if (shareFlags != 0L) {
                    dirtyFlags |= shareFeed ? 47287804677324800L : 23643902338662400L;
                }
                Resources resources = this.commentLayout.getResources();
                // Share feeds and other feeds take different dimension resources for padding and
                // margin and different drawables for the background; only share feeds show the
                // actionBar child (0 against 8).
                if (shareFeed) {
                    commentPadding = resources.getDimension(2131166136);
                } else {
                    commentPadding = resources.getDimension(2131166140);
                }
                commentBackground = shareFeed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.commentLayout.getContext(), 2131231097)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.commentLayout.getContext(), 2131231098);
                shareVisibility = shareFeed ? 0 : 8;
                commentMargin = shareFeed ? this.commentLayout.getResources().getDimension(2131165417)
                        : this.commentLayout.getResources().getDimension(2131166140);
            } else {
                commentMargin = 0.0F;
                commentPadding = 0.0F;
                comment1 = null;
                comment2 = null;
                event = null;
                shareVisibility = 0;
            }
            long hasComment2Flags = dirtyFlags & 0xd100L;
            if (hasComment2Flags != 0L) {
                // hasComment2 is false for a null feed.
                if (feed != null) {
                    hasComment2 = feed.getHasComment2();
                } else {
                    hasComment2 = false;
                }
                if (hasComment2Flags != 0L) {
                    dirtyFlags |= hasComment2 ? 35184372088832L : 17592186044416L;
                }
            } else {
                hasComment2 = false;
            }
            // hasComment1 is read on every pass through this block and is false for a null feed;
            // noComment1 is its inverse.
            if (feed != null) {
                hasComment1 = feed.getHasComment1();
            } else {
                hasComment1 = false;
            }
            if ((dirtyFlags & 0xd100L) != 0L) {
                dirtyFlags |= hasComment1 ? 8796093022208L : 4398046511104L;
            }
            noComment1 = !hasComment1;
            dirtyFlags = (dirtyFlags & 0xd380L) != 0L ? dirtyFlags | (!hasComment1 ? 134217728L : 67108864L) : dirtyFlags;
        } else {
            commentMargin = 0.0F;
            commentPadding = 0.0F;
            event = null;
            comment2 = null;
            commentBackground = null;
            manyComments = 0;
            hasComment1 = false;
            shareVisibility = 0;
            hasComment2 = false;
            noComment1 = false;
            comment1 = null;
        }
        long sportIconFlags = dirtyFlags & 0x8400L;
        int spaceVisibility;
        int eventVisibility;
        if (sportIconFlags != 0L) {
            // safeUnbox turns null into false. True hides the event row (8) and makes the spacer
            // invisible (4); false shows both.
            boolean sportIconShown = androidx.databinding.ViewDataBinding.safeUnbox(showSportIcon);
            if (sportIconFlags != 0L) {
                dirtyFlags |= !sportIconShown ? 562949953945600L : 281474976972800L;
            }
            spaceVisibility = !sportIconShown ? 0 : 4;
            eventVisibility = !sportIconShown ? 0 : 8;
        } else {
            eventVisibility = 0;
            spaceVisibility = 0;
        }
        long liveFlags = dirtyFlags & 0xc200L;
        boolean liveValue;
        int footerVisibility;
        if (liveFlags != 0L) {
            // When true, live hides the footer (8); together with favorite it also picks the card
            // elevation below.
            liveValue = androidx.databinding.ViewDataBinding.safeUnbox(live);
            if (liveFlags != 0L) {
                if (liveValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                if (liveValue) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                footerVisibility = liveValue ? 8 : 0;
            } else {
                footerVisibility = 0;
            }
        } else {
            footerVisibility = 0;
            liveValue = false;
        }
        boolean notLive;
        // notLive is filled whenever a branch bit from the comment steps is set; otherwise it
        // stays false, and every gate built from it below is false too.
        if ((dirtyFlags & 0x8000280008000000L) != 0L) {
            liveValue = androidx.databinding.ViewDataBinding.safeUnbox(live);
            if ((dirtyFlags & 0xc200L) != 0L) {
                if (liveValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                if (liveValue) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            notLive = !liveValue;
        } else {
            notLive = false;
        }
        long noCommentFlags = dirtyFlags & 0xd380L;
        boolean noCommentNotLive;
        // True only when the feed has no first comment and live is false.
        if (noCommentFlags != 0L) {
            if (noComment1) {
                noCommentNotLive = notLive;
            } else {
                noCommentNotLive = false;
            }
            if (noCommentFlags != 0L) {
                dirtyFlags |= noCommentNotLive ? 2097152L : 1048576L;
            }
        } else {
            noCommentNotLive = false;
        }
        long commentFlags = dirtyFlags & 0xd100L;
        boolean comment1NotLive;
        boolean comment2NotLive;
        // Row gates: the first row needs hasComment1 and not live, the second needs hasComment2
        // and not live; shared is folded in further down.
        if (commentFlags != 0L) {
            if (hasComment1) {
                comment1NotLive = notLive;
            } else {
                comment1NotLive = false;
            }
            if (hasComment2) {
                comment2NotLive = notLive;
            } else {
                comment2NotLive = false;
            }
            if (commentFlags != 0L) {
                dirtyFlags |= comment1NotLive ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0xd100L) != 0L) {
                dirtyFlags |= comment2NotLive ? 2147483648L : 1073741824L;
            }
        } else {
            comment1NotLive = false;
            comment2NotLive = false;
        }
        long countFlags = dirtyFlags & 0xd300L;
        // From here notLive is narrowed to mean more than two comments and not live; the later
        // favorite and title steps rely on that meaning.
        if (countFlags != 0L) {
            if (manyComments == 0) {
                notLive = false;
            }
            if (countFlags != 0L) {
                dirtyFlags |= notLive ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            notLive = false;
        }
        boolean favoriteValue;
        boolean notFavorite;
        if ((dirtyFlags & 0x200000001200000L) != 0L) {
            // null counts as false; notFavorite is filled only when its own branch bit is set.
            favoriteValue = androidx.databinding.ViewDataBinding.safeUnbox(favorite);
            if ((dirtyFlags & 0x200000000200000L) != 0L) {
                notFavorite = !favoriteValue;
            } else {
                notFavorite = false;
            }
        } else {
            favoriteValue = false;
            notFavorite = false;
        }
        boolean notShared;
        // notShared is worked out here and again after later branch bits, so each consumer has it
        // once its gate is known.
        if ((dirtyFlags & 0x8080000000L) != 0L) {
            notShared = !androidx.databinding.ViewDataBinding.safeUnbox(shared);
        } else {
            notShared = false;
        }
        long makeCommentFlags = dirtyFlags & 0xd380L;
        boolean makeCommentAllowed;
        // makeCommentAllowed is noCommentNotLive and not favorite; canAddComment, motor sports and
        // not shared narrow it further below.
        if (makeCommentFlags != 0L) {
            if (noCommentNotLive) {
                makeCommentAllowed = notFavorite;
            } else {
                makeCommentAllowed = false;
            }
            if (makeCommentFlags != 0L) {
                if (makeCommentAllowed) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
        } else {
            makeCommentAllowed = false;
        }
        float cardElevation;
        if ((dirtyFlags & 0xc200L) != 0L) {
            // Live or favorite picks one dimension resource for the elevation and neither picks
            // another; null counts as false.
            if (liveValue ? true : favoriteValue) {
                cardElevation = cardView.getResources().getDimension(2131166140);
            } else {
                cardElevation = cardView.getResources().getDimension(2131166136);
            }
        } else {
            cardElevation = 0.0F;
        }
        long visibilityFlags = dirtyFlags & 0xd100L;
        int rightCommentVisibility;
        int leftCommentVisibility;
        // Each comment row is shown (0) only when its gate is true and shared is false; otherwise
        // it is gone (8). Example: hasComment1 true with live and shared false shows the left row,
        // while shared true hides both rows.
        if (visibilityFlags != 0L) {
            boolean showComment2;
            if (comment2NotLive) {
                showComment2 = notShared;
            } else {
                showComment2 = false;
            }
            boolean showComment1;
            if (comment1NotLive) {
                showComment1 = notShared;
            } else {
                showComment1 = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showComment2 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xd100L) != 0L) {
                dirtyFlags |= showComment1 ? 140737488355328L : 70368744177664L;
            }
            rightCommentVisibility = showComment2 ? 0 : 8;
            if (!showComment1) {
                leftCommentVisibility = 8;
            } else {
                leftCommentVisibility = 0;
            }
        } else {
            rightCommentVisibility = 0;
            leftCommentVisibility = 0;
        }
        long favoriteFlags = dirtyFlags & 0xd300L;
        // notFavorite is narrowed to more than two comments, not live and not favorite, reusing
        // the narrowed notLive.
        if (favoriteFlags != 0L) {
            if (!notLive) {
                notFavorite = false;
            }
            if (favoriteFlags != 0L) {
                if (notFavorite) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            notFavorite = false;
        }
        boolean canAddComment;
        // The feed's own permission is read only after makeCommentAllowed recorded its true bit,
        // 0x800000000000000, and only for a non-null feed.
        if ((dirtyFlags & 0x800000000000000L) != 0L && feed != null) {
            canAddComment = feed.getCanAddComment();
        } else {
            canAddComment = false;
        }
        if ((dirtyFlags & 0x20000000L) != 0L) {
            notShared = !androidx.databinding.ViewDataBinding.safeUnbox(shared);
        }
        long titleFlags = dirtyFlags & 0xd300L;
        int titleVisibility;
        // The title shows only with more than two comments and live, favorite and shared all
        // false. Example: five comments with all three flags null shows it, while two comments
        // hide it.
        if (titleFlags != 0L) {
            boolean showTitle;
            if (notFavorite) {
                showTitle = notShared;
            } else {
                showTitle = false;
            }
            if (titleFlags != 0L) {
                dirtyFlags |= showTitle ? 2305843009213693952L : 1152921504606846976L;
            }
            titleVisibility = showTitle ? 0 : 8;
        } else {
            titleVisibility = 0;
        }
        long canAddFlags = dirtyFlags & 0xd380L;
        if (canAddFlags != 0L) {
            // canAddComment is narrowed to makeCommentAllowed and the feed's permission.
            if (!makeCommentAllowed) {
                canAddComment = false;
            }
            if (canAddFlags != 0L) {
                if (canAddComment) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            canAddComment = false;
        }
        boolean motorSportsValue;
        // motorSports is read only after canAddComment recorded its true bit, 0x800000; null
        // counts as false.
        if ((dirtyFlags & 0x800000L) != 0L) {
            motorSportsValue = androidx.databinding.ViewDataBinding.safeUnbox(motorSports);
        } else {
            motorSportsValue = false;
        }
        long motorSportsFlags = dirtyFlags & 0xd380L;
        if (motorSportsFlags != 0L) {
            if (!canAddComment) {
                motorSportsValue = false;
            }
            if (motorSportsFlags != 0L) {
                if (motorSportsValue) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        } else {
            motorSportsValue = false;
        }
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            notShared = !androidx.databinding.ViewDataBinding.safeUnbox(shared);
        }
        long makeCommentVisibilityFlags = dirtyFlags & 0xd380L;
        int makeCommentVisibility;
        if (makeCommentVisibilityFlags != 0L) {
            // End of the chain: the make-comment bar (topSection) shows only when the feed has no
            // first comment, live, favorite and shared are all false, the feed allows comments and
            // motor sports is true. Any other case uses hiddenVisibility, which is gone.
            if (!motorSportsValue) {
                notShared = false;
            }
            if (makeCommentVisibilityFlags != 0L) {
                dirtyFlags |= notShared ? 2199023255552L : 1099511627776L;
            }
            makeCommentVisibility = notShared ? 0 : hiddenVisibility;
        } else {
            makeCommentVisibility = 0;
        }
        // Each view is written only when its mask has a bit set, so an unrelated setter leaves it
        // untouched.
        if ((dirtyFlags & 0xd380L) != 0L) {
            this.topSection.getRoot().setVisibility(makeCommentVisibility);
        }
        if ((dirtyFlags & 0xd100L) != 0L) {
            this.leftTeamSection.getRoot().setVisibility(leftCommentVisibility);
            this.rightTeamSection.getRoot().setVisibility(rightCommentVisibility);
        }
        // Mask 0xa000, covering the view model and full invalidation, hands the same listener to
        // six children.
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.leftTeamSection.setListener(viewModel);
            this.rightTeamSection.setListener(viewModel);
            this.eventItem.setViewModel(viewModel);
            this.scoreSection.setListener(viewModel);
            this.footerSection.setUiState(viewModel);
            this.actionBar.setListener(viewModel);
        }
        // Feed content goes down only on a feed change or full invalidation; for a null feed the
        // children receive null comments, a null event and a null feed.
        if ((dirtyFlags & 0x8100L) != 0L) {
            this.leftTeamSection.setComment(comment1);
            this.leftTeamSection.setFeed(feed);
            this.rightTeamSection.setComment(comment2);
            this.rightTeamSection.setFeed(feed);
            this.eventItem.setEvent(event);
            this.scoreSection.setFeed(feed);
            this.commentLayout.setBackground(commentBackground);
            View layout = this.commentLayout;
            // round the padding to the nearest pixel, keeping a non-zero value at least one pixel
            int padding = (int) (commentPadding + 0.5F);
            // Example: 0.3F gives (int) 0.8F, which is 0, then 1; 2.6F gives 3; -0.3F gives 0,
            // then -1.
            if (padding == 0) {
                if (commentPadding == 0.0F) {
                    padding = 0;
                } else if (commentPadding > 0.0F) {
                    padding = 1;
                } else {
                    padding = -1;
                }
            }
            layout.setPadding(padding, padding, padding, padding);
            // commentMargin is in pixels, as getDimension returns it.
            ViewUtils2.setMargin(this.commentLayout, commentMargin);
            this.footerSection.setFeed(feed);
            this.actionBar.getRoot().setVisibility(shareVisibility);
            this.actionBar.setFeed(feed);
        }
        if ((dirtyFlags & 0x8400L) != 0L) {
            this.eventItem.getRoot().setVisibility(eventVisibility);
            this.spacer2.setVisibility(spaceVisibility);
        }
        // setElevation exists only from API 21, so older devices skip this step.
        if ((dirtyFlags & 0xc200L) != 0L && android.os.Build.VERSION.SDK_INT >= 21) {
            this.cardView.setElevation(cardElevation);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            this.footerSection.getRoot().setVisibility(footerVisibility);
        }
        // Attached only on full invalidation, which the constructor's invalidateAll requests, so
        // the first pass sets it.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.titleText.setOnClickListener(commentClickListener);
        }
        if ((dirtyFlags & 0xd300L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        // Children run last so that they bind with the values this pass has just set on them.
        executeBindingsOn(actionBar);
        executeBindingsOn(scoreSection);
        executeBindingsOn(eventItem);
        executeBindingsOn(footerSection);
        executeBindingsOn(topSection);
        executeBindingsOn(leftTeamSection);
        executeBindingsOn(rightTeamSection);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Feed and view model are read at click time, so the latest setFeed decides which feed
        // opens; sourceId and the clicked view are not consulted.
        com.oblelia.data.model.socialFeed.SocialFeed feed = this.feed;
        SocialFeedListener viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A non-null view model is treated as a BaseSocialFeedFragment and asked to open the
        // comment sheet; with none set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            ((BaseSocialFeedFragment) viewModel).openCommentSheet(feed);
        }
    }
}
