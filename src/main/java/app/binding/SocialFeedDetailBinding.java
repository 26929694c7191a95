package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import app.social4.SocialFeedListener;
import app.social4.CommentsHandler;
import app.social4.SocialFeedViewHolder;

/**
 * Data-binding base of a social feed row (layout social_feed_layout, built as {@link SocialFeedDetailBindingImpl}): the
 * row's includes (options panel, comment input, author header, amount and details), its view stubs (the sharer's
 * top line, the coupon owner, the play buttons and two comments) and the variables the row holder sets.
 */
public abstract class SocialFeedDetailBinding extends ViewDataBinding {
    /** The comment input under the row (include social_feed_make_comment). */
    public final SearchBarBinding header;
    /** Stub of the first comment. */
    public final ViewStubProxy leftIcon;
    /** Stub of the second comment. */
    public final ViewStubProxy rightIcon;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    /** The like, comment, share and reminder panel (include social_feed_options_layout). */
    public final SocialFeedOptionsLayoutBinding panel;
    public final Space optionsSpace;
    /** Stub of the play buttons. */
    public final ViewStubProxy footerStub;
    /** The coupon's events. */
    public final RecyclerView previewRecyclerView;
    public final SocialFeedAmountDetailsLayoutBinding amountBinding;
    /** Stub of the sharer's top line. */
    public final ViewStubProxy headerStub;
    public final SocialFeedTextBaseBinding detailsBinding;
    /** "Coupon of the day" above the card and inside it. */
    public final ObleliaTextView titleText;
    public final ObleliaTextView authorName;
    /** Stub of the coupon owner's line. */
    public final ViewStubProxy couponStub;
    /** The author's header (include social_feed_top). */
    public final AuthorCouponItemBinding couponBinding;
    public final ObleliaTextView tvSeeAll;
    /** "N more comments". */
    public final ObleliaTextView commentView;

    public SocialFeed mFeed;
    public SocialFeedListener mCallback;
    public SocialFeedViewHolder mFeedHandler;
    public Boolean mCommentEnabled;
    public CommentsHandler mCommentsHandler;
    public Boolean mFlag;
    public Boolean mShareFlag;
    public Boolean mVisibleFlag;
    public Boolean mShowMore;
    public Boolean mStateFlag;
    /** Whether the sharer's top line and the coupon owner's line are shown; the row holder sets them. */
    public Boolean showTopComment;
    public Boolean showCouponOwner;

    public SocialFeedDetailBinding(DataBindingComponent bindingComponent, View root, SearchBarBinding header,
            ViewStubProxy leftIcon, ViewStubProxy rightIcon, LinearLayout leftLayout, LinearLayout rightLayout,
            SocialFeedOptionsLayoutBinding panel, Space optionsSpace, ViewStubProxy footerStub, RecyclerView previewRecyclerView,
            SocialFeedAmountDetailsLayoutBinding amountBinding, ViewStubProxy headerStub, SocialFeedTextBaseBinding detailsBinding,
            ObleliaTextView titleText, ObleliaTextView authorName, ViewStubProxy couponStub,
            AuthorCouponItemBinding couponBinding, ObleliaTextView tvSeeAll, ObleliaTextView commentView) {
        super(bindingComponent, root, 5);
        this.header = header;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.panel = panel;
        this.optionsSpace = optionsSpace;
        this.footerStub = footerStub;
        this.previewRecyclerView = previewRecyclerView;
        this.amountBinding = amountBinding;
        this.headerStub = headerStub;
        this.detailsBinding = detailsBinding;
        this.titleText = titleText;
        this.authorName = authorName;
        this.couponStub = couponStub;
        this.couponBinding = couponBinding;
        this.tvSeeAll = tvSeeAll;
        this.commentView = commentView;
    }

    /** A feed row (layout social_feed_layout); the mapper builds its SocialFeedDetailBindingImpl. */
    public static SocialFeedDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.social_feed_layout, parent, attachToParent);
    }

    public abstract void setEventListener(SocialFeedListener eventListener);

    public abstract void setFeedHandler(SocialFeedViewHolder feedHandler);

    public abstract void setSocialFeed(SocialFeed socialFeed);

    public abstract void setCommentEnabled(Boolean commentEnabled);

    public abstract void setCommentsHandler(CommentsHandler commentsHandler);

    public abstract void setFlag(Boolean flag);

    public abstract void setShareFlag(Boolean shareFlag);

    public abstract void setShowMore(Boolean showMore);

    public abstract void setVisibleFlag(Boolean visibleFlag);

    /** The author's header, the like view and the options panel under the names the feed adapter reads. */
    public AuthorCouponItemBinding getUserHeader() {
        return couponBinding;
    }

    public View getLikeView() {
        return panel.getRoot();
    }

    public SocialFeedOptionsLayoutBinding getActionsLayout() {
        return panel;
    }

    public SocialFeed getSocialFeed() {
        return mFeed;
    }

    public SocialFeed getFeedItem() {
        return mFeed;
    }

    public SocialFeed getFeed() {
        return mFeed;
    }

    public SocialFeedListener getEventListener() {
        return mCallback;
    }

    public SocialFeedViewHolder getFeedHandler() {
        return mFeedHandler;
    }

    public Boolean getCommentEnabled() {
        return mCommentEnabled;
    }

    public CommentsHandler getCommentsHandler() {
        return mCommentsHandler;
    }

    public Boolean getFlag() {
        return mFlag;
    }

    public Boolean getShareFlag() {
        return mShareFlag;
    }

    public Boolean getShowMore() {
        return mShowMore;
    }

    public Boolean getVisibleFlag() {
        return mVisibleFlag;
    }

    public Boolean getIsActive() {
        return mStateFlag;
    }

    // The names under which the row holder reads the same views.
    public AuthorCouponItemBinding getAuthorCouponItem() {
        return couponBinding;
    }

    public ViewStubProxy getComment1() {
        return leftIcon;
    }

    public ViewStubProxy getComment2() {
        return rightIcon;
    }

    public ViewStubProxy getTopCommentLayout() {
        return headerStub;
    }

    public ViewStubProxy getSocialFeedCouponOwner() {
        return couponStub;
    }

    public ViewStubProxy getPlayButtons() {
        return footerStub;
    }

    public RecyclerView getCouponRecycler() {
        return previewRecyclerView;
    }

    public SocialFeedTextBaseBinding getTimeBinding() {
        return detailsBinding;
    }

    public ObleliaTextView getTextCouponOfDay() {
        return titleText;
    }

    public ObleliaTextView getTextCouponOfDayInside() {
        return authorName;
    }

    public Space getSpace() {
        return optionsSpace;
    }

    public ObleliaTextView getCommentCountText() {
        return commentView;
    }

    /** The whole row: invalidating it rebinds every include. */
    public ViewDataBinding getIsShared() {
        return this;
    }
}
