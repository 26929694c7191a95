/*
 * Binds the detail card of one social feed entry, which holds five included layouts and five view
 * stubs. Setters store a value, mark a dirty bit and request a rebind. executeBindings then clears
 * the bits and derives visibilities, margin, padding and elevation from the feed and the flags. It
 * pushes the feed and the listener into the child bindings, then runs those children so their
 * pending changes land in the same pass. Clicks come back through onClick, which either expands
 * the coupon or hands the feed to the listener.
 */
package app.binding

import android.content.Context
import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import app.image.setHorizontalMargin
import app.image.setVisibleOrGone
import app.social4.SocialFeedListener
import app.social4.CommentsHandler
import app.social4.SocialFeedViewHolder
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import com.oblelia.data.model.socialFeed.SocialFeedEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsKey
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class SocialFeedDetailBindingImpl private constructor(root: View, bindings: Array<Any?>) : SocialFeedDetailBinding(null, root, bindings[14] as SearchBarBinding?, androidx.databinding.ViewStubProxy(bindings[7] as ViewStub), androidx.databinding.ViewStubProxy(bindings[8] as ViewStub), bindings[3] as LinearLayout?, bindings[4] as LinearLayout?, bindings[13] as SocialFeedOptionsLayoutBinding?, bindings[19] as Space?, androidx.databinding.ViewStubProxy(bindings[18] as ViewStub), bindings[17] as RecyclerView?, bindings[11] as SocialFeedAmountDetailsLayoutBinding?, androidx.databinding.ViewStubProxy(bindings[6] as ViewStub), bindings[12] as SocialFeedTextBaseBinding?, bindings[15] as ObleliaTextView?, bindings[16] as ObleliaTextView?, androidx.databinding.ViewStubProxy(bindings[2] as ViewStub), bindings[10] as AuthorCouponItemBinding?, bindings[5] as ObleliaTextView?, bindings[9] as ObleliaTextView?), ClickHandler {
    val cardView: CardView
    val commentCallback: ClickListener
    val couponCallback: ClickListener
    val detailsLayout: LinearLayout
    /**
     * Dirty bits guarded by synchronized(this); -1 marks everything until init's invalidateAll
     * replaces it with 0x8000. Bits 1 to 16 belong to included bindings, 0x40 to 0x4000 to the
     * setters and 0x8000 to a full invalidate. Higher bits are set inside executeBindings to
     * record the results of branches.
     */
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a 20-slot array, using sIncludes and sViewsWithIds to place included
     * bindings and views with ids at the indices the primary constructor reads.
     */
    constructor(root: View) : this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, sIncludes, sViewsWithIds))

    /**
     * Included bindings are registered as children, and each ViewStubProxy is told its container
     * so that bindings inflated later are tied to this one. Both listeners must exist before
     * invalidateAll, because the first full pass attaches them.
     */
    init {
        header?.let { setContainedBinding(it) }
        leftIcon.setContainingBinding(this)
        rightIcon.setContainingBinding(this)
        leftLayout.tag = null
        rightLayout.tag = null
        val cardView = bindings[0] as CardView
        this.cardView = cardView
        cardView.tag = null
        val detailsLayout = bindings[1] as LinearLayout
        this.detailsLayout = detailsLayout
        detailsLayout.tag = null
        panel?.let { setContainedBinding(it) }
        footerStub.setContainingBinding(this)
        amountBinding?.let { setContainedBinding(it) }
        headerStub.setContainingBinding(this)
        detailsBinding?.let { setContainedBinding(it) }
        couponStub.setContainingBinding(this)
        couponBinding?.let { setContainedBinding(it) }
        tvSeeAll.tag = null
        commentView.tag = null
        setRootTag(root)
        commentCallback = ClickListener(this, 2)
        couponCallback = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Every setter follows the same pattern: store the value, OR its own bit under the lock,
     * notify the property id, request a rebind. The bits are 0x40 commentEnabled, 0x80 feed, 0x100
     * flag, 0x200 commentsHandler, 0x400 visibleFlag, 0x800 listener, 0x1000 feedHandler, 0x2000
     * shareFlag and 0x4000 showMore.
     */
    override fun setEventListener(eventListener: SocialFeedListener?) {
        mCallback = eventListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Bit 0x1000 enters no mask tested in executeBindings; the holder is read only by onClick.
     */
    override fun setFeedHandler(feedHandler: SocialFeedViewHolder?) {
        mFeedHandler = feedHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    override fun setSocialFeed(socialFeed: SocialFeed?) {
        mFeed = socialFeed
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    override fun setCommentEnabled(commentEnabled: Boolean?) {
        mCommentEnabled = commentEnabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

    override fun setCommentsHandler(commentsHandler: CommentsHandler?) {
        mCommentsHandler = commentsHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(28)
        requestRebind()
    }

    override fun setFlag(flag: Boolean?) {
        mFlag = flag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(19)
        requestRebind()
    }

    override fun setShareFlag(shareFlag: Boolean?) {
        mShareFlag = shareFlag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun setShowMore(showMore: Boolean?) {
        mShowMore = showMore
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    override fun setVisibleFlag(visibleFlag: Boolean?) {
        mVisibleFlag = visibleFlag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(43)
        requestRebind()
    }

    // 1: the "see all" text of the coupon, 2: the comment view
    override fun onClick(index: Int, view: View) {
        if (index == 1) {
            val holder = mFeedHandler
            if (holder != null) {
                // Acts on the holder's feedBinding rather than necessarily on this binding, so the
                // expanded coupon and the hidden text belong to whichever binding the holder owns.
                val binding = holder.feedBinding
                val context: Context = binding.tvSeeAll.context
                AnalyticsEvents.logEvent(context, listOf(AnalyticsKey.ACCOUNT, AnalyticsKey.CATEGORY_FEED), AnalyticsKey.EVENT_CLICKED_SHOW_FULL_COUPON, AnalyticsKey.LABEL_EMPTY)
                // Expands the coupon so that all of its events are listed
                val feed = binding.mFeed
                if (feed != null) {
                    val coupon = feed.coupon
                    if (coupon != null) {
                        coupon.isExpanded = true
                    }
                }
                val recyclerView = binding.previewRecyclerView
                val adapter = recyclerView.adapter
                // A null adapter only skips the refresh; the coupon is still marked expanded and
                // the text still hidden.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                // 8 is View.GONE. Setting the item animator to null makes later changes to the
                // list appear without animation.
                binding.tvSeeAll.visibility = 8
                recyclerView.itemAnimator = null
            }
        } else if (index == 2) {
            val handler = mCallback
            val feed = mFeed
            // The listener must be a SocialFragment, or the cast throws ClassCastException; a null
            // feed is passed on as it is.
            if (handler != null) {
                (handler as SocialFragment).onFeedSelected(feed)
            }
        }
    }

    override fun executeBindings() {
        // Clearing the flags before reading the variables means a concurrent setter marks bits for
        // the next pass instead of being lost. Each block below runs only when one of its source
        // bits is dirty. Traced through, the header is visible only for a feed with no first
        // comment, shareFlag and flag not true, and both canAddComment and commentEnabled true.
        // commentView is visible only for more than two comments with neither flag true.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val commentEnabled = mCommentEnabled
        val feed = mFeed
        val flag = mFlag
        val commentHandler = mCommentsHandler
        val visibleFlag = mVisibleFlag
        val uiHandler = mCallback
        val shareFlag = mShareFlag
        var feedCoupon: SocialFeedCoupon? = null
        var feedIsNotNull = false
        var detailsMarginStart = 0.0f
        var detailsPaddingTop = 0.0f
        var couponCollapsed = false
        var hasNoComment = false
        var manyComments = false
        // 0xa1c0 covers a full invalidate, shareFlag, flag, feed and commentEnabled. The inner
        // 0x8080 covers only the invalidate and the feed.
        if ((dirtyFlags and 0xa1c0L) != 0L) {
            if ((dirtyFlags and 0x8080L) != 0L) {
                var hasBody = false
                var shareFeed = false
                if (feed != null) {
                    hasBody = feed.hasBody
                    feedCoupon = feed.coupon
                    shareFeed = feed.isShareFeed
                }
                // Each pair of high bits records which side of a branch was taken. Later tests can
                // then ask, for example, whether the coupon is collapsed (0x2000000000) before
                // counting its events.
                dirtyFlags = if (shareFeed) dirtyFlags or 524288L else dirtyFlags or 262144L
                feedIsNotNull = feed != null
                // The margin picks one of two dimension resources by isShareFeed, and the top
                // padding picks one of two by hasBody.
                detailsMarginStart = if (shareFeed) {
                    rightLayout.resources.getDimension(2131165417)
                } else {
                    rightLayout.resources.getDimension(2131166140)
                }
                dirtyFlags = if (!hasBody) dirtyFlags or 2147483648L else dirtyFlags or 1073741824L
                // A missing coupon counts as not expanded, so couponCollapsed becomes true.
                val expanded = if (feedCoupon != null) feedCoupon.isExpanded else false
                val resources: Resources = detailsLayout.resources
                detailsPaddingTop = if (!hasBody) {
                    resources.getDimension(2131166140)
                } else {
                    resources.getDimension(2131165318)
                }
                couponCollapsed = !expanded
                dirtyFlags = if (!expanded) dirtyFlags or 0x2000000000L else dirtyFlags or 0x1000000000L
            }
            if ((dirtyFlags and 0xa180L) != 0L) {
                // A null feed counts as 0 comments. 3 comments give manyComments true; 2 give
                // false.
                manyComments = (if (feed != null) feed.commentCount else 0) > 2
                dirtyFlags = if (manyComments) dirtyFlags or 35184372088832L else dirtyFlags or 17592186044416L
            }
            // A null feed has no first comment, so hasNoComment becomes true.
            val hasComment1 = if (feed != null) feed.hasComment1 else false
            hasNoComment = !hasComment1
            dirtyFlags = if (!hasComment1) dirtyFlags or 33554432L else dirtyFlags or 16777216L
        }
        var couponStubVisibility = 0
        if ((dirtyFlags and 0x8400L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset visibleFlag gives the coupon
            // stub visibility 8 (View.GONE).
            val visibleFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag)
            dirtyFlags = if (visibleFlagValue) dirtyFlags or 8589934592L else dirtyFlags or 4294967296L
            couponStubVisibility = if (!visibleFlagValue) 8 else 0
        }
        var shareFlagValue = false
        var panelVisibility = 0
        if ((dirtyFlags and 0xa100L) != 0L) {
            shareFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(shareFlag)
            dirtyFlags = if (shareFlagValue) dirtyFlags or 0x800000L else dirtyFlags or 0x400000L
            if ((dirtyFlags and 0xa000L) != 0L) {
                dirtyFlags = if (shareFlagValue) dirtyFlags or 0x8000000L else dirtyFlags or 0x4000000L
            }
            if ((dirtyFlags and 0xa000L) != 0L) {
                // The panel is hidden whenever shareFlag is true and shown otherwise.
                panelVisibility = if (shareFlagValue) 8 else 0
            }
        }
        var manyEvents = false
        // Events are counted only while the coupon is collapsed, and a missing list counts as 0. 5
        // events give manyEvents true; 4 give false.
        if ((dirtyFlags and 0x2000000000L) != 0L) {
            val events: List<SocialFeedEvent>? = if (feedCoupon != null) feedCoupon.events else null
            val size = if (events != null) events.size else 0
            manyEvents = size > 4
        }
        var notShared = false
        // shareFlag is read again when there are many comments or no first comment, and notShared
        // becomes its negation.
        if ((dirtyFlags and 0x200002000000L) != 0L) {
            shareFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(shareFlag)
            if ((dirtyFlags and 0xa100L) != 0L) {
                dirtyFlags = if (shareFlagValue) dirtyFlags or 0x800000L else dirtyFlags or 0x400000L
            }
            if ((dirtyFlags and 0xa000L) != 0L) {
                dirtyFlags = if (shareFlagValue) dirtyFlags or 0x8000000L else dirtyFlags or 0x4000000L
            }
            notShared = !shareFlagValue
        }
        var showCommentArea = false
        if ((dirtyFlags and 0xa1c0L) != 0L) {
            // showCommentArea means no first comment and shareFlag not true. Example: hasComment1
            // false with shareFlag null gives true.
            showCommentArea = if (hasNoComment) notShared else false
            dirtyFlags = if (showCommentArea) dirtyFlags or 131072L else dirtyFlags or 65536L
        }
        var seeAllVisibility = 0
        if ((dirtyFlags and 0x8080L) != 0L) {
            // An expanded coupon always hides the see-all text; a collapsed one shows it only for
            // more than four events.
            if (!couponCollapsed) {
                manyEvents = false
            }
            dirtyFlags = if (manyEvents) dirtyFlags or 34359738368L else dirtyFlags or 17179869184L
            seeAllVisibility = if (!manyEvents) 8 else 0
        }
        if ((dirtyFlags and 0xa180L) != 0L) {
            // From here on, notShared means more than two comments and shareFlag not true.
            if (!manyComments) {
                notShared = false
            }
            dirtyFlags = if (notShared) dirtyFlags or 549755813888L else dirtyFlags or 274877906944L
        } else {
            notShared = false
        }
        var flagValue = false
        var notFlagged = false
        // flag is read only when the share-flag-false bit, the showCommentArea bit or the
        // many-comments-not-shared bit is set. notFlagged is derived only for the last two.
        if ((dirtyFlags and 0x8000420000L) != 0L) {
            flagValue = androidx.databinding.ViewDataBinding.safeUnbox(flag)
            if ((dirtyFlags and 0x8000020000L) != 0L) {
                notFlagged = !flagValue
            }
        }
        var commentAreaAllowed = false
        if ((dirtyFlags and 0xa1c0L) != 0L) {
            // commentAreaAllowed means showCommentArea holds and flag is not true.
            commentAreaAllowed = if (showCommentArea) notFlagged else false
            dirtyFlags = if (commentAreaAllowed) dirtyFlags or 0x20000000000L else dirtyFlags or 0x10000000000L
        }
        var cardElevation = 0.0f
        if ((dirtyFlags and 0xa100L) != 0L) {
            // The elevation follows flag or shareFlag: if either is true it uses one dimension
            // resource, and if both are false it uses the other.
            if (shareFlagValue) {
                flagValue = true
            }
            dirtyFlags = if (flagValue) dirtyFlags or 140737488355328L else dirtyFlags or 70368744177664L
            cardElevation = cardView.resources.getDimension(if (flagValue) 2131166140 else 2131166136)
        }
        var commentViewVisibility = 0
        if ((dirtyFlags and 0xa180L) != 0L) {
            // commentView is visible only when notShared and notFlagged both hold. Example: 3
            // comments, shareFlag false and flag null give visibility 0.
            if (!notShared) {
                notFlagged = false
            }
            dirtyFlags = if (notFlagged) dirtyFlags or 8796093022208L else dirtyFlags or 4398046511104L
            commentViewVisibility = if (!notFlagged) 8 else 0
        }
        // canAddComment is read from the feed only when commentAreaAllowed was true, and is forced
        // to false otherwise.
        var canAddComment = if ((dirtyFlags and 0x20000000000L) != 0L && feed != null) feed.canAddComment else false
        if ((dirtyFlags and 0xa1c0L) != 0L) {
            if (!commentAreaAllowed) {
                canAddComment = false
            }
            dirtyFlags = if (canAddComment) dirtyFlags or 0x200000L else dirtyFlags or 0x100000L
        } else {
            canAddComment = false
        }
        // commentEnabled is read only when canAddComment holds; the header gets visibility 0 only
        // when both are true, and 8 otherwise.
        var commentEnabledValue = if ((dirtyFlags and 0x200000L) != 0L) androidx.databinding.ViewDataBinding.safeUnbox(commentEnabled) else false
        var headerVisibility = 0
        if ((dirtyFlags and 0xa1c0L) != 0L) {
            if (!canAddComment) {
                commentEnabledValue = false
            }
            dirtyFlags = if (commentEnabledValue) dirtyFlags or 536870912L else dirtyFlags or 268435456L
            headerVisibility = if (commentEnabledValue) 0 else 8
        }
        if ((dirtyFlags and 0xa1c0L) != 0L) {
            // header must be non-null here, as must panel and couponBinding further down, or the
            // !! throws.
            header!!.root.visibility = headerVisibility
        }
        // The listener reaches each stub only after it is inflated, under variable id 1, the same
        // id this class's setVariable maps to the listener. panel and couponBinding receive it
        // through setUiState instead.
        if ((dirtyFlags and 0x8800L) != 0L) {
            if (leftIcon.isInflated) {
                (leftIcon.binding as androidx.databinding.ViewDataBinding).setVariable(1, uiHandler)
            }
            if (rightIcon.isInflated) {
                (rightIcon.binding as androidx.databinding.ViewDataBinding).setVariable(1, uiHandler)
            }
            panel!!.setUiState(uiHandler)
            if (headerStub.isInflated) {
                (headerStub.binding as androidx.databinding.ViewDataBinding).setVariable(1, uiHandler)
            }
            if (couponStub.isInflated) {
                (couponStub.binding as androidx.databinding.ViewDataBinding).setVariable(1, uiHandler)
            }
            couponBinding!!.setUiState(uiHandler)
        }
        if ((dirtyFlags and 0x8200L) != 0L) {
            // The comments handler goes to the two icon stubs under id 28, matching the id this
            // class's setVariable uses for it.
            if (leftIcon.isInflated) {
                (leftIcon.binding as androidx.databinding.ViewDataBinding).setVariable(28, commentHandler)
            }
            if (rightIcon.isInflated) {
                (rightIcon.binding as androidx.databinding.ViewDataBinding).setVariable(28, commentHandler)
            }
        }
        if ((dirtyFlags and 0x8080L) != 0L) {
            // rightLayout is shown or gone depending on whether a feed is set, and the same feed
            // is then forwarded to four included bindings.
            setVisibleOrGone(rightLayout, feedIsNotNull)
            setHorizontalMargin(rightLayout, detailsMarginStart)
            // Rounds the top padding to whole pixels; a non-zero size never becomes zero
            val roundedPadding = (0.5f + detailsPaddingTop).toInt()
            // Examples: 2.6 becomes 3; 0.3 becomes 0 and then 1; -0.7 becomes 0 and then -1.
            val paddingTop = if (roundedPadding != 0) {
                roundedPadding
            } else if (detailsPaddingTop == 0.0f) {
                0
            } else if (detailsPaddingTop > 0.0f) {
                1
            } else {
                -1
            }
            detailsLayout.setPadding(detailsLayout.paddingLeft, paddingTop, detailsLayout.paddingRight, detailsLayout.paddingBottom)
            panel!!.setFeed(feed)
            amountBinding!!.setFeed(feed)
            detailsBinding!!.setFeed(feed)
            couponBinding!!.setFeed(feed)
            tvSeeAll.visibility = seeAllVisibility
        }
        if ((dirtyFlags and 0xa100L) != 0L && android.os.Build.VERSION.SDK_INT >= 21) {
            cardView.elevation = cardElevation
        }
        if ((dirtyFlags and 0xa000L) != 0L) {
            panel!!.root.visibility = panelVisibility
        }
        if ((dirtyFlags and 0x8400L) != 0L) {
            // The stub's visibility is written only when couponStub.isInflated is false. couponBinding
            // receives visibleFlag in both cases.
            if (!couponStub.isInflated) {
                couponStub.viewStub!!.visibility = couponStubVisibility
            }
            couponBinding!!.setVisibleFlag(visibleFlag)
        }
        if ((dirtyFlags and 0x8000L) != 0L) {
            // Click listeners are attached only on a full invalidate, because 0x8000 is their only
            // trigger.
            tvSeeAll.setOnClickListener(couponCallback)
            commentView.setOnClickListener(commentCallback)
        }
        if ((dirtyFlags and 0xa180L) != 0L) {
            commentView.visibility = commentViewVisibility
        }
        // The children run after every value above has been pushed into them, so they apply those
        // values in this same pass. Stub bindings run only after inflation, since a ViewStubProxy
        // has no binding before then.
        executeBindingsOn(couponBinding!!)
        executeBindingsOn(amountBinding!!)
        executeBindingsOn(detailsBinding!!)
        executeBindingsOn(panel!!)
        executeBindingsOn(header!!)
        val leftIconBinding = leftIcon.binding as androidx.databinding.ViewDataBinding?
        if (leftIconBinding != null) {
            executeBindingsOn(leftIconBinding)
        }
        val rightIconBinding = rightIcon.binding as androidx.databinding.ViewDataBinding?
        if (rightIconBinding != null) {
            executeBindingsOn(rightIconBinding)
        }
        val footerBinding = footerStub.binding as androidx.databinding.ViewDataBinding?
        if (footerBinding != null) {
            executeBindingsOn(footerBinding)
        }
        val headerStubBinding = headerStub.binding as androidx.databinding.ViewDataBinding?
        if (headerStubBinding != null) {
            executeBindingsOn(headerStubBinding)
        }
        val couponStubBinding = couponStub.binding as androidx.databinding.ViewDataBinding?
        if (couponStubBinding != null) {
            executeBindingsOn(couponStubBinding)
        }
    }

    /**
     * Reports pending work when this binding's flags, or any of the five included bindings, have
     * some; the stub bindings are not asked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (couponBinding!!.hasPendingBindings()) {
            return true
        }
        if (amountBinding!!.hasPendingBindings()) {
            return true
        }
        if (detailsBinding!!.hasPendingBindings()) {
            return true
        }
        if (panel!!.hasPendingBindings()) {
            return true
        }
        return if (header!!.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x8000 is set, and it is part of each variable-driven mask in executeBindings,
            // so the next pass rewrites every view. The five included bindings are invalidated as
            // well before the rebind is requested.
            mDirtyFlags = 32768L
        }
        couponBinding!!.invalidateAll()
        amountBinding!!.invalidateAll()
        detailsBinding!!.invalidateAll()
        panel!!.invalidateAll()
        header!!.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(index: Int, any: Any?, notifier: Int): Boolean {
        // Indices 0 to 4 are couponBinding, amountBinding, the SearchBarBinding header, panel and
        // detailsBinding. A change with notifier 0 sets bits 1 to 16 in that order and is
        // accepted; anything else returns false. These bits keep hasPendingBindings true until the
        // next pass clears them.
        when (index) {
            0 -> {
                any as AuthorCouponItemBinding?
                if (notifier == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
            }
            1 -> {
                any as SocialFeedAmountDetailsLayoutBinding?
                if (notifier == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
            }
            2 -> {
                any as SearchBarBinding?
                if (notifier == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
            }
            3 -> {
                any as SocialFeedOptionsLayoutBinding?
                if (notifier == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    return true
                }
            }
            4 -> {
                any as SocialFeedTextBaseBinding?
                if (notifier == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 16L
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        // Id 6 only stores mStateFlag, with no dirty bit and no rebind. The other listed ids go
        // through their setters, and unknown ids return false.
        if (6 == variableId) {
            mStateFlag = variable as Boolean?
        } else if (20 == variableId) {
            setCommentEnabled(variable as Boolean?)
        } else if (11 == variableId) {
            setSocialFeed(variable as SocialFeed?)
        } else if (19 == variableId) {
            setFlag(variable as Boolean?)
        } else if (28 == variableId) {
            setCommentsHandler(variable as CommentsHandler?)
        } else if (43 == variableId) {
            setVisibleFlag(variable as Boolean?)
        } else if (1 == variableId) {
            setEventListener(variable as SocialFeedListener?)
        } else if (15 == variableId) {
            setFeedHandler(variable as SocialFeedViewHolder?)
        } else if (27 == variableId) {
            setShareFlag(variable as Boolean?)
        } else if (21 == variableId) {
            setShowMore(variable as Boolean?)
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        /**
         * Slot 3 includes the options and make-comment layouts at slots 13 and 14, and slot 4
         * includes the top, amount and details layouts at slots 10 to 12. sViewsWithIds places the
         * remaining views with ids at slots 2, 6 to 8 and 15 to 19.
         */
        val sIncludes: androidx.databinding.Bindings.IncludedLayouts
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.baseFeedLayout, 2)
            sViewsWithIds.put(R.id.seeAllView, 6)
            sViewsWithIds.put(R.id.commentLayout, 7)
            sViewsWithIds.put(R.id.view_stub_comment_view, 8)
            sViewsWithIds.put(R.id.titleText, 15)
            sViewsWithIds.put(R.id.authorName, 16)
            sViewsWithIds.put(R.id.previewRecyclerView, 17)
            sViewsWithIds.put(R.id.previewLayout, 18)
            sViewsWithIds.put(R.id.middleLayout, 19)
            sIncludes = androidx.databinding.Bindings.IncludedLayouts(20)
            sIncludes.setIncludes(3, arrayOf("social_feed_options_layout", "social_feed_make_comment"), intArrayOf(13, 14), intArrayOf(R.layout.social_feed_options_layout, R.layout.social_feed_make_comment))
            sIncludes.setIncludes(4, arrayOf("social_feed_top", "social_feed_amount_details_layout", "social_feed_details_layout"), intArrayOf(10, 11, 12), intArrayOf(R.layout.social_feed_top, R.layout.social_feed_amount_details_layout, R.layout.social_feed_details_layout))
        }
    }
}
