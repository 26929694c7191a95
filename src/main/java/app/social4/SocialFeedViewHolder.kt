/*
 * Fills one social feed card from a SocialFeed. bind stores the feed and the holder's flags in the
 * data-binding object, then chooses the coupon-of-day backgrounds and labels, attaches the odds
 * list, and writes the total-bet text. It also shows or hides the lazily inflated stub sections
 * and wires the action buttons. readOnly and hideComments are read during bind, so they must be
 * set before it runs. updateAvatars and bindComments read the feed that bind stored in
 * feedBinding.socialFeed, so they belong after it. The companion's bindVisibleSection inflates
 * each ViewStub the first time its section is shown and toggles its visibility on later binds.
 */
package app.social4

import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.BulletinClickHandler
import app.binding.SocialCommentBinding
import app.binding.SocialFeedPlayButtonsBinding
import app.binding.SocialFeedDetailBinding
import app.binding.SocialFeedTopShareLayoutBinding
import app.binding.SocialFeedImageBaseBinding
import app.binding.SocialFeedDetailBindingImpl
import androidx.databinding.ViewStubProxy
import app.eventdetail.odds.OddsAdapter
import app.extensions.hide
import app.extensions.setOnDebouncedClickListener
import app.extensions.setFontSpan
import app.extensions.setUnderlineSpan
import app.extensions.setVisibleOrHidden
import app.extensions.show
import app.fonts.FontFamily.FontStyle
import app.forgotpassword.TextChangeWatcher
import app.image.loadImageWithErrorImage
import logging.DefaultLogger
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager

/**
 * Within this class, isEnabled only feeds the binding's flag and the reminder's alpha, and
 * jalvedorBridge is only handed on to OddsAdapter.
 */
class SocialFeedViewHolder(@JvmField val feedBinding: SocialFeedDetailBinding,
                           @JvmField val jalvedorBridge: SocialFeedCallbacks, @JvmField val feedCallbacks: SocialFeedListener,
                           @JvmField val isEnabled: Boolean) : RecyclerView.ViewHolder(feedBinding.root) {

    /**
     * When true, bind hides the body, coupon owner, play buttons, both comments and the comment
     * header, and it turns showMore on.
     */
    @JvmField var readOnly: Boolean = false
    /**
     * When true, the comment sections and the comment header stay hidden, and shareFlag is set.
     */
    @JvmField var hideComments: Boolean = false
    @JvmField
    var isHomeScreen: Boolean = false
    /**
     * Writing isPinned writes isHomeScreen, so the two never differ.
     */
    var isPinned: Boolean
        get() = isHomeScreen
        set(value) { isHomeScreen = value }
    /** The flags and parts under the names the feed adapter uses. */
    var isClickable: Boolean
        get() = readOnly
        set(value) { readOnly = value }
    /**
     * isCompactView chains through isPinned, so isCompactView, isPinned and isHomeScreen all read
     * and write one field.
     */
    var isCompactView: Boolean
        get() = isPinned
        set(value) { isPinned = value }
    val binding: SocialFeedDetailBinding get() = feedBinding
    /**
     * Stays null until something assigns extraLayoutTwo, because bind itself never writes that
     * field directly.
     */
    val resultBinding: SocialFeedPlayButtonsBinding? get() = extraLayoutTwo
    fun bindAvatar() = updateAvatars()

    @JvmField var sharerLayout: SocialFeedTopShareLayoutBinding? = null
    @JvmField var extraLayoutOne: SocialFeedImageBaseBinding? = null
    @JvmField var extraLayoutTwo: SocialFeedPlayButtonsBinding? = null
    @JvmField var extraLayoutThree: SocialCommentBinding? = null
    @JvmField var extraLayoutFour: SocialCommentBinding? = null
    /** The comment field's watcher that the last bind added. */
    private var searchWatcher: TextChangeWatcher? = null

    /**
     * Reads the feed that the last bind stored. The sharer's avatar is loaded only when
     * sharerLayout is set and has an avatarView.
     */
    fun updateAvatars() {
        val feed = feedBinding.socialFeed
        feed?.originalFeedPlayer?.avatar.loadImageWithErrorImage(feedBinding.authorCouponItem.aciAvatar)
        sharerLayout?.avatarView?.let {
            feed?.sharerComment?.avatar.loadImageWithErrorImage(it)
        }
    }

    /**
     * invitePlayers drives commentEnabled, the follow-state container and the top-comment inflate
     * listener. Every listener and adapter is replaced on each call, so a recycled holder keeps
     * nothing from the previous feed.
     */
    fun bind(feed: SocialFeed, invitePlayers: Boolean) {
        feedBinding.socialFeed = feed

        feedBinding.eventListener = feedCallbacks
        feedBinding.feedHandler = this
        feedBinding.flag = isEnabled

        /// Visibility and text properties
        feedBinding.visibleFlag = if (readOnly) false else feed.hasBody
        feedBinding.showMore = readOnly
        feedBinding.shareFlag = hideComments

        feedBinding.commentEnabled = invitePlayers

        // This value is stored before the showCouponOwner section is evaluated further down, which
        // reads it back from the binding.
        val originalCouponVisibility = if (readOnly) false else feed.couponOwnerVisible
        (feedBinding as SocialFeedDetailBindingImpl).showCouponOwner = originalCouponVisibility
        // The inflate listener is attached only while the stub is still uninflated, and before
        // bindVisibleSection further down may inflate it, so it sees that first inflation.
        if (feedBinding.topCommentLayout.viewStub != null) {
            feedBinding.topCommentLayout.setOnInflateListener(FollowIconInflateListener(this, invitePlayers, feed))
        }
        // The sharer coupon view is shown only when the feed player is the author with a non-empty
        // performance graph, and setup runs only in that case.
        sharerLayout?.couponView?.let {
            val visibilityCoupon = feed.player.run {
                isAuthor && !performanceGraph.isNullOrEmpty()
            }
            it.setVisibleOrHidden(visibilityCoupon)
            if (visibilityCoupon) {
                it.setup(feed.player.performanceGraph)
            }
        }

        /// Bind original author
        feedBinding.authorCouponItem.apply {
            // The follow container is GONE when invitePlayers is false or when the original
            // author's follow icon is hidden.
            vwFollowingStateContainer.visibility = if (!invitePlayers || !feed.originalFeedPlayer.isFollowIconVisible) View.GONE else View.VISIBLE

            couponState.apply {
                val couponState = feed.originalFeedPlayer.run { isAuthor && !performanceGraph.isNullOrEmpty() }
                setVisibleOrHidden(couponState)
                if (couponState) {
                    setup(feed.originalFeedPlayer.performanceGraph)
                }
            }
        }

        feedBinding.commentsHandler = NoOpSocialFeedListener()

        //region Non-data binding components. Header, coupon, odds, actions.

        feedBinding.timeBinding.dateText.text = feed.originalFeed?.createdAt?.let { date ->
            TimeUtils.format(itemView.context, date).replace("\n", " ")
        } ?: TimeUtils.format(itemView.context, feed.time).replace("\n", " ")

        // The comparisons with == true make a null coupon count as not today's coupon and not
        // started.
        val isTodayCoupon = feed.coupon?.todaysCoupon == true
        val isEventStarted = feed.coupon?.isAnyEventStart() == true
        val isInvitedPlayer = feed.isPlayerIdMatchingCoupon

        val top = feedBinding.textCouponOfDay
        val topInside = feedBinding.textCouponOfDayInside

        val rightLayout = feedBinding.rightLayout
        val leftLayout = feedBinding.leftLayout

        // Three cases are handled here. For a feed that is not the invited player's, with today's
        // coupon not yet started and showTopComment true, the inside label shows. For the invited
        // player with today's coupon not yet started, the top label shows. Anything else hides
        // both labels. A null showTopComment counts as false.
        if (!isInvitedPlayer && isTodayCoupon && !isEventStarted && feedBinding.showTopComment == true) {
            leftLayout.setBackgroundResource(2131101121)
            rightLayout.setBackgroundResource(R.drawable.bg_social4_feed_right_top)
            topInside.show()
            top.hide()
        } else if (isInvitedPlayer && isTodayCoupon && !isEventStarted) {
            leftLayout.setBackgroundResource(R.drawable.bg_social4_feed_right_top)
            rightLayout.setBackgroundResource(
                if (feed.isShareFeed) R.drawable.social_4_background_right_blue else R.drawable.bg_social4_feed_right)
            topInside.hide()
            top.show()
        } else {
            // This fallback gives leftLayout the same background as the first branch and hides
            // both coupon-of-day labels.
            leftLayout.setBackgroundResource(2131101121)
            rightLayout.setBackgroundResource(
                if (feed.isShareFeed) R.drawable.social_4_background_right_blue else R.drawable.bg_social4_feed_right)
            topInside.hide()
            top.hide()
        }

        // With no coupon, removing the adapter clears the previous feed's odds from a recycled
        // holder. Otherwise, a fresh layout manager and OddsAdapter are installed on every bind.
        fun attachCouponInfo(coupon: SocialFeedCoupon?) {
            val recyclerView = feedBinding.couponRecycler
            if (coupon == null) {
                recyclerView.adapter = null
            } else {
                with(recyclerView) {
                    layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
                    itemAnimator = null
                    setHasFixedSize(true)
                    adapter = OddsAdapter(coupon, jalvedorBridge, feedCallbacks)
                }
            }
        }
        attachCouponInfo(feed.coupon)

        feedBinding.panel.timeText.apply {
            // A missing coupon or cost is formatted as 0, so the price text is always built.
            val priceWithCurrency = itemView.context.getString(R.string.price_with_currency, AppUtils.formatWholeNumber((feed.coupon?.playedTotalCost ?: 0).toFloat()))
            val number = feed.coupon?.playedCount

            val totalBetText = context.getString(R.string.total_bet_info, number, priceWithCurrency)
            val spannable = SpannableString(totalBetText)
            // The bold spans are applied to the parts of the formatted sentence that match the
            // count and the price text.
            spannable.setFontSpan(context, number.toString(), FontStyle.Bold)
            spannable.setFontSpan(context, priceWithCurrency, FontStyle.Bold)

            text = spannable
        }

        // Each section is inflated only when its condition holds. The HolderFieldSetter receives
        // the inflated binding, and the updater runs only while the section is visible.
        bindVisibleSection(feedBinding.topCommentLayout, feedBinding.showTopComment ?: false,
            HolderFieldSetter(this, 5), CommentUpdater(this, feed, 4))
        bindVisibleSection(feedBinding.socialFeedCouponOwner, feedBinding.showCouponOwner
                ?: false, HolderFieldSetter(this, 6),
            FeedBindAction(this, feed, feedBinding, isEventStarted, isTodayCoupon))

        // The play buttons show only when at least one coupon event is playable and the card is
        // not read-only.
        bindVisibleSection(feedBinding.playButtons, feed.coupon?.isAnyEventPlayable() == true && !readOnly,
            HolderFieldSetter(this, 0), CouponPlayableUpdater(this, feed, feedBinding))
        bindVisibleSection(feedBinding.comment1, feed.hasComment1 && !hideComments && !readOnly,
            HolderFieldSetter(this, 1), CommentUpdater(this, feed, 0))
        bindVisibleSection(feedBinding.comment2, feed.hasComment2 && !hideComments && !readOnly,
            HolderFieldSetter(this, 2), CommentUpdater(this, feed, 3))

        feedBinding.commentCountText.run {
            // Two is subtracted from the total, so a feed with 5 comments shows a count of 3.
            val text = context.getString(R.string.more_comment_count, feed.commentCount - 2)
            val spannable = SpannableString(text)
            spannable.setUnderlineSpan(text)
            setText(spannable)
        }
        //endregion

        feedBinding.header.run {
            rvEmojis.visibility = View.GONE
            emptyDivider.visibility = View.INVISIBLE
            SocialFeedDefaults.placeholderImage.loadImageWithErrorImage(aciAvatar)
            searchInput.run {
                // The last bind's watcher goes first, and the text is cleared before the new
                // watcher is added, so no watcher receives the clearing.
                searchWatcher?.let { removeTextChangedListener(it) }
                text?.clear()
                searchWatcher = TextChangeWatcher(3, this@SocialFeedViewHolder, feedBinding.header)
                addTextChangedListener(searchWatcher)
            }
            clearButton.run {
                // This is read after the clear above, so on bind the icon reflects the emptied
                // field.
                val imageResId = if (!searchInput.text.toString().isBlank()) R.drawable.vector_close_light_active else R.drawable.vector_close_light_inactive
                setImageResource(imageResId)
                setOnDebouncedClickListener(1000L, BulletinClickHandler(feedBinding.header, this@SocialFeedViewHolder, feed, 12))
            }
        }

        feed.reminded
        DefaultLogger.log()
        feedBinding.panel.aciReminder.run {
            // A disabled holder dims the reminder to 0.3 alpha, but it still gets a click listener
            // below.
            alpha = if (this@SocialFeedViewHolder.isEnabled) 1f else 0.3f
        }

        // The spacer shows only when the feed has no like.
        feedBinding.optionsSpace.visibility = if (!feed.hasLike) View.VISIBLE else View.GONE
        feedBinding.panel.aciComment.setOnDebouncedClickListener(500L, FeedActionClickListener(this, feed, 0))
        feedBinding.panel.aciLike.setOnDebouncedClickListener(500L, FeedActionClickListener(this, feed, 1))
        feedBinding.panel.aciShare.setOnDebouncedClickListener(500L, FeedActionClickListener(this, feed, 2))
        // The reminder's debounce window is 1000 ms, against 500 ms for the other three buttons.
        feedBinding.panel.aciReminder.setOnDebouncedClickListener(1000L, FeedActionClickListener(this, feed, 3))
    }

    /**
     * Exceptions from the image load are printed and swallowed, so a failed placeholder load does
     * not reach the caller.
     */
    fun clearAvatar() {
        try {
            SocialFeedDefaults.placeholderImage.loadImageWithErrorImage(feedBinding.header.aciAvatar)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * This re-evaluates only the two comment sections and the header, using setter and updater
     * indices that differ from bind's. Before any bind, socialFeed is null and only the
     * invalidations run.
     */
    fun bindComments() {
        val feed = feedBinding.socialFeed
        val header = feedBinding.header
        if (feed != null) {
            bindVisibleSection(feedBinding.comment1, feed.hasComment1 && !hideComments && !readOnly,
                HolderFieldSetter(this, 3), CommentUpdater(this, feed, 1))
            bindVisibleSection(feedBinding.comment2, feed.hasComment2 && !hideComments && !readOnly,
                HolderFieldSetter(this, 4), CommentUpdater(this, feed, 2))
            header.root.run {
                // The header shows only when the feed has no first comment and the card is neither
                // read-only nor hiding comments.
                visibility = if (feed.hasComment1 || readOnly || hideComments) View.GONE else View.VISIBLE
            }
        }
        // invalidateAll makes data binding re-evaluate every expression of these bindings on its
        // next pass.
        feedBinding.panel.invalidateAll()
        header.invalidateAll()
    }

    companion object {

        // Inflates the stub the first time it is shown, toggles its visibility and runs the bind callback while visible.
        @JvmStatic
        fun bindVisibleSection(proxy: ViewStubProxy, condition: Boolean,
                               onInflated: (ViewDataBinding) -> Unit,
                               onVisible: () -> Any?) {
            // Inflation happens once, because after it proxy.isInflated is true and the proxy's
            // viewStub becomes null.
            if (condition && !proxy.isInflated) {
                proxy.viewStub?.inflate()?.let {
                    // The !! makes a stub layout without data binding throw here instead of being
                    // skipped.
                    onInflated(DataBindingUtil.bind(it)!!)
                }
            }

            // Before inflation only the stub exists, and after it only root does, so both are set
            // to cover either state.
            proxy.viewStub?.visibility = if (condition) View.VISIBLE else View.GONE
            proxy.root?.visibility = if (condition) View.VISIBLE else View.GONE

            // onVisible runs on every bind while the condition holds, not only on the first
            // inflation.
            if (condition) onVisible()
        }
    }
}
