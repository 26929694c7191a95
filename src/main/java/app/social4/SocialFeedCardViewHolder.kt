/*
 * Fills a social feed card: data-binding variables, the sharer and original-author headers, the
 * comment, like and share buttons, a "see all comments" link and an inline comment input. Four
 * flags, each reachable under extra alias names, change what bind and bindComments show, so they
 * need to be set before those calls. bindComments and bindSharerAvatar read the feed back from the
 * binding, so they depend on bind having run first. Button taps go to SocialFeedClickListener with
 * a numeric code for each button.
 */
package app.social4

import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SocialFeedCardBinding
import app.binding.SocialFeedBinding
import app.extensions.setOnDebouncedClickListener
import app.extensions.setUnderlineSpan
import app.extensions.setVisibleOrHidden
import app.forgotpassword.TextChangeWatcher
import app.image.loadImageWithErrorImage
import app.bulletin.BulletinClickHandler
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R

class SocialFeedCardViewHolder(
    val binding: SocialFeedCardBinding,
    val jalvedorBridge: SocialFeedListener,
    val hideEvent: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /** The feed listener under the name the row's click handlers read. */
    val listener: SocialFeedListener get() = jalvedorBridge

    /**
     * Backing value for showAvatar and isHidden. bind passes it to setShared, and bindComments
     * hides both previews and the input when it is true.
     */
    var isShared = false
    /**
     * Backing value for showComments and isCommentsEnabled. Only bindComments reads it, where true
     * hides the previews and the input.
     */
    var hideComments = false
    /**
     * Backing value for showComment and isLikeEnabled. bind applies it to both comment text
     * sections.
     */
    var isHighlighted = false
    /**
     * Backing value for isMine, passed to setFavorite in bind.
     */
    var isFavorite = false
    /** The comment field's watcher that the last bind added. */
    private var searchWatcher: TextChangeWatcher? = null

    /** The four flags under the names the adapters set them by. */
    var showAvatar: Boolean
        get() = isShared
        set(value) { isShared = value }
    /**
     * Setting showComments to true sets hideComments, which bindComments uses to hide the
     * comments.
     */
    var showComments: Boolean
        get() = hideComments
        set(value) { hideComments = value }
    var showComment: Boolean
        get() = isHighlighted
        set(value) { isHighlighted = value }
    var isMine: Boolean
        get() = isFavorite
        set(value) { isFavorite = value }
    /**
     * isHidden and showAvatar both write isShared, so whichever is set last wins.
     */
    var isHidden: Boolean
        get() = isShared
        set(value) { isShared = value }
    var isCommentsEnabled: Boolean
        get() = hideComments
        set(value) { hideComments = value }
    var isLikeEnabled: Boolean
        get() = isHighlighted
        set(value) { isHighlighted = value }

    fun bind(feed: SocialFeed, isMotorsport: Boolean) {
        binding.setFeed(feed)
        binding.setViewModel(jalvedorBridge)
        binding.setShowSportIcon(binding.sportIconVisible)
        binding.setMotorSports(isMotorsport)
        binding.textSection.setHighlighted(isHighlighted)
        binding.textSection2.setHighlighted(isHighlighted)
        binding.setFavorite(isFavorite)
        with(binding.sharerHeader) {
            // The follow indicator shows only on motorsport feeds whose player has the follow icon
            // visible. Otherwise it is GONE and takes no space.
            vwFollowingStateContainer.visibility = if (isMotorsport && feed.player.isFollowIconVisible) View.VISIBLE else View.GONE
            // The performance graph shows only for authors with a non-empty graph, and setup runs
            // only in that case, so it never gets a null or empty graph.
            val shouldShowAuthorCoupon = feed.player.isAuthor && !feed.player.performanceGraph.isNullOrEmpty()
            authorCouponView.setVisibleOrHidden(shouldShowAuthorCoupon)
            if (shouldShowAuthorCoupon) {
                authorCouponView.setup(feed.player.performanceGraph)
            }
        }
        with(binding.originalHeader) {
            vwFollowingStateContainer.visibility = if (isMotorsport && feed.originalFeedPlayer.isFollowIconVisible) View.VISIBLE else View.GONE
            val shouldShowAuthorCoupon = feed.originalFeedPlayer.isAuthor && !feed.originalFeedPlayer.performanceGraph.isNullOrEmpty()
            authorCouponView.setVisibleOrHidden(shouldShowAuthorCoupon)
            if (shouldShowAuthorCoupon) {
                authorCouponView.setup(feed.originalFeedPlayer.performanceGraph)
            }
        }
        binding.setShared(isShared)
        // The event is hidden when hideEvent is set or the feed has no event. For example,
        // hideEvent false with an event present gives setEventHidden(false).
        binding.setEventHidden(!(!hideEvent && feed.event != null))

        // Marks a binding variable dirty and requests a rebind
        val bindingImpl = binding as SocialFeedBinding
        // Locking on the binding matches the monitor that generated bindings use around
        // mDirtyFlags, so the bit is not lost to a rebind running at the same time.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x800L
        }
        bindingImpl.notifyPropertyChanged(28)
        bindingImpl.invalidateAll()

        // The options spacer is removed when the feed already has a like.
        binding.optionsSpace.visibility = if (feed.hasLike) View.GONE else View.VISIBLE
        with(binding.rightTeamSection) {
            // Codes 0, 1 and 2 mean comment, like and share, and a 500 ms debounce drops repeat
            // taps.
            aciComment.setOnDebouncedClickListener(500L, SocialFeedClickListener(this@SocialFeedCardViewHolder, feed, 0))
            aciLike.setOnDebouncedClickListener(500L, SocialFeedClickListener(this@SocialFeedCardViewHolder, feed, 1))
            aciShare.setOnDebouncedClickListener(500L, SocialFeedClickListener(this@SocialFeedCardViewHolder, feed, 2))
        }

        // The link counts the comments beyond the two that bindComments can preview. For example,
        // 7 comments gives 5, and 1 comment gives -1.
        binding.seeAllComments.text = (binding.seeAllComments.context.getString(R.string.see_all_comments_link, feed.commentCount - 2)).run {
            val text = this
            SpannableString(text).apply { setUnderlineSpan(text) }
        }

        // Follow taps use a longer 1000 ms debounce, with code 3 for the sharer's header and code
        // 4 for the original author's header.
        binding.sharerHeader.vwFollowingStateContainer.setOnDebouncedClickListener(1000L, SocialFeedClickListener(this, feed, 3))
        binding.originalHeader.vwFollowingStateContainer.setOnDebouncedClickListener(1000L, SocialFeedClickListener(this, feed, 4))

        with(binding.commentInput) {
            rvEmojis.visibility = View.GONE
            emptyDivider.visibility = View.INVISIBLE
            // The input always shows the current user's avatar, whatever the feed.
            loadImageWithErrorImage(CurrentUser.avatarUrl, aciAvatar)
            with(searchInput) {
                // A reused holder may still hold text typed for the previous item; the previous
                // bind's watcher goes before the clearing.
                searchWatcher?.let { removeTextChangedListener(it) }
                text?.clear()
                searchWatcher = TextChangeWatcher(
                    4,
                    this@SocialFeedCardViewHolder,
                    this@with
                )
                addTextChangedListener(searchWatcher)
            }
            with(clearButton) {
                // Right after the clear above, the input is blank, so bind always starts with
                // ic_clear_search.
                setImageResource(
                    if (!searchInput.text.toString().isBlank()) {
                        R.drawable.ic_clear
                    } else {
                        R.drawable.ic_clear_search
                    }
                )
                setOnDebouncedClickListener(1000L, BulletinClickHandler(this@with, this@SocialFeedCardViewHolder, feed, 13))
            }
        }
    }

    /**
     * Without an earlier bind, feed is null and only the invalidations below run.
     */
    fun bindComments() {
        val feed = binding.feed
        val commentInput = binding.commentInput
        val textSection2 = binding.textSection2
        val textSection = binding.textSection
        if (feed != null) {
            // For example, hasComment1 true with isShared and hideComments both false shows the
            // first preview, and any of those flags true hides it.
            val shouldShowFirst = feed.hasComment1 && !isShared && !hideComments
            textSection.root.visibility = if (shouldShowFirst) View.VISIBLE else View.GONE
            val shouldShowSecond = feed.hasComment2 && !isShared && !hideComments
            textSection2.root.visibility = if (shouldShowSecond) View.VISIBLE else View.GONE

            textSection.setComment(feed.comment1)
            textSection2.setComment(feed.comment2)
            // The input shows only for a feed with no first comment that is neither shared nor has
            // comments hidden.
            commentInput.root.visibility = if (feed.hasComment1 || isShared || hideComments) View.GONE else View.VISIBLE
        }
        // Each included binding is invalidated so its expressions are evaluated again after the
        // visibility and comment changes above.
        binding.actionBar.invalidateAll()
        commentInput.invalidateAll()
        textSection.invalidateAll()
        textSection2.invalidateAll()
    }

    fun bindSharerAvatar() {
        val avatarView = binding.sharerHeader.aciAvatar
        // A missing feed or sharer comment gives null here, and the loader receives null as the
        // URL.
        loadImageWithErrorImage(
            binding.feed?.sharerComment?.avatar,
            avatarView
        )
    }

}
