/*
 * Lists one social feed with its comments: row 0 shows the feed and row n shows comments[n - 1],
 * so every comment index is shifted by one when notifying. Row 0's view type is the feed's own
 * type, which picks a card or a detail holder, while comments become regular comment rows (16) or
 * "see more" rows (19). The feed must be set before the list is laid out, since row 0 reads it
 * with !!. Full binds fill each holder, and payload binds refresh only the part named by the first
 * matching payload string.
 */
package app.social4

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import app.belrabex.ActionLambda
import app.binding.SocialCommentBinding
import app.binding.SocialFeedCardBinding
import app.binding.SocialFeedDetailBinding
import app.binding.TextLayoutBinding
import androidx.databinding.DataBindingUtil
import app.fonts.FontStyle
import app.holder2.ViewFinder
import androidx.core.content.ContextCompat
import app.social.feed.SocialFeedClickListener
import app.extensions.MiscUtils
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class SocialFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var feed: SocialFeed? = null
    var comments: ArrayList<SocialComment> = ArrayList()
    /**
     * These must be set before holders are created: socialActions for feed and comment rows,
     * jalvedorBridge for the detail row, and onOptionsClick for comment rows.
     */
    lateinit var onOptionsClick: CommentsHandler
    lateinit var jalvedorBridge: SocialFeedCallbacks
    lateinit var socialActions: SocialFeedListener
    var feedHandler: FeedItemHandler? = null
    /**
     * isMine and canBet are read only when holders are created, so changing them later reaches
     * only new holders. isCompact is also read on each comment bind.
     */
    var isMine: Boolean = false
    var canBet: Boolean = false
    var isCompact: Boolean = false
    var ownProfile: Boolean = false

    /**
     * The screen that owns the list (the comment rows' menu listener), the feed and the sign-in flag under the names
     * its supplier sets.
     */
    var fragmentHolder: Any?
        get() = onOptionsClick
        set(value) { onOptionsClick = value as CommentsHandler }
    var socialFeed: SocialFeed?
        get() = feed
        set(value) { feed = value }
    /**
     * ownProfile under another name; both feed holders receive it in bind.
     */
    var showAvatar: Boolean
        get() = ownProfile
        set(value) { ownProfile = value }

    /** Loads the rest of a comment's replies (the "see more" row). */
    var onClickMoreComment: (SocialComment) -> Unit = {}

    /** Shows [list] as the comment rows under the feed. */
    fun updateComments(list: List<SocialComment>) {
        // The elements are copied, so later changes to the caller's list don't show until the next
        // call.
        comments.clear()
        comments.addAll(list)
        notifyDataSetChanged()
    }

    /** The comment pages loaded so far, as the pager hands them on. */
    fun setResultList(list: List<Any?>?, isInitialLoad: Boolean) =
        updateComments(list.orEmpty().filterIsInstance<SocialComment>())

    /**
     * Marks the feed commented and refreshes row 0, then inserts the comment and notifies its row.
     * A top-level comment is appended, and a reply whose parent is missing is appended too.
     */
    fun addComment(comment: SocialComment) {
        feed!!.isCommented = true
        notifyItemChanged(0)
        val comments = comments!!
        var position: Int
        if (!comment.isSubComment) {
            comments.add(comment)
            position = comments.size - 1
        } else {
            // a reply goes after the last reply of its parent comment
            position = -2
            var parentFound = false
            var inserted = false
            // Example: in [A, a1, a2, B] with a reply to A, A sets position to 0, a1 and a2 raise
            // it to 2, and B raises it to 3 and is not a reply, so the new reply lands at index 3,
            // before B.
            for ((index, item) in comments.withIndex()) {
                if (parentFound) {
                    position++
                    if (!item.isSubComment) {
                        comments.add(position, comment)
                        inserted = true
                        // Stops right after the insert, because stepping the iterator on after
                        // changing the list would throw ConcurrentModificationException.
                        break
                    }
                }
                if (comment.originalId == item.id) {
                    position = index
                    parentFound = true
                }
            }
            // Either no top-level comment followed the parent's group or no parent was found.
            // Position ends on the last index, and the increment places the reply at the end; for
            // example, [A, a1] gives index 2.
            if (!inserted) {
                if (!parentFound) position = comments.size - 1
                position++
                comments.add(position, comment)
            }
        }
        if (position >= 0 && position <= comments.size) {
            // Adapter rows are the list index plus one because row 0 is the feed, so a comment
            // inserted at index 3 is row 4.
            notifyItemRangeInserted(position + 1, 1)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        when (i) {
            // Card feed types: the holder hides the avatar, always shows the comment, and shows
            // comments only in compact mode.
            4, 9 -> {
                val inflate = LayoutInflater.from(viewGroup.context)
                val inflate2 = DataBindingUtil.inflate(
                    inflate, R.layout.social_comment_layout, viewGroup, false
                ) as SocialFeedCardBinding
                val socialFeedViewHolder = SocialFeedCardViewHolder(
                    inflate2, socialActions, false
                )
                socialFeedViewHolder.showAvatar = false
                socialFeedViewHolder.showComments = isCompact
                socialFeedViewHolder.showComment = true
                socialFeedViewHolder.isMine = isMine
                return socialFeedViewHolder
            }

            // A regular comment row; its menu taps go to onOptionsClick.
            16 -> {
                val inflate3 = LayoutInflater.from(viewGroup.context)
                val inflate4 = DataBindingUtil.inflate(
                    inflate3, R.layout.social_comment_left_layout, viewGroup, false
                ) as SocialCommentBinding
                val socialCommentsHolder = SocialCommentsHolder(
                    this, inflate4, socialActions
                )
                socialCommentsHolder.menuClickListener = onOptionsClick
                return socialCommentsHolder
            }

            19 -> {
                val inflate5 = OutlinedHelpers.inflate(
                    viewGroup,
                    R.layout.item_social_comment_see_more,
                    viewGroup,
                    false
                )
                // Looks the label up by ID and throws with the resource name when the layout lacks
                // it.
                val textView = ViewFinder.findChildViewById(R.id.textView3, inflate5) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + inflate5.resources.getResourceName(R.id.textView3)
                    )
                return SocialFooterViewHolder(
                    this, TextLayoutBinding(
                        inflate5 as ConstraintLayout, textView, 1
                    )
                )
            }

            else -> {
                // Every other type, including any feed type not listed above, gets the clickable
                // detail holder.
                val inflate6 = LayoutInflater.from(viewGroup.context)
                val inflate7 = DataBindingUtil.inflate(
                    inflate6, R.layout.social_feed_layout, viewGroup, false
                ) as SocialFeedDetailBinding
                val socialFeedViewHolder2 = SocialFeedViewHolder(
                    inflate7, jalvedorBridge, socialActions,
                    canBet
                )
                socialFeedViewHolder2.isClickable = true
                socialFeedViewHolder2.isCompactView = isCompact
                return socialFeedViewHolder2
            }
        }
    }

    override fun getItemViewType(i: Int): Int {
        if (i == 0) {
            return feed!!.type
        }
        return if (comments!![i - 1].isMoreComment) 19 else 16
    }

    override fun getItemCount(): Int {
        // One more than the comments, to make room for the feed row, even when there are no
        // comments.
        return comments!!.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is SocialFeedViewHolder) {
            holder.bind(feed!!, ownProfile)
        } else if (holder is SocialFeedCardViewHolder) {
            holder.bind(feed!!, ownProfile)
        } else {
            if (holder is SocialFooterViewHolder) {
                val socialComment = comments!![i - 1]
                // The label shows only when subCommentCount is above 2: a count of 5 gives 3 and
                // shows it, while 2 gives 0 and hides it.
                val itemCount = socialComment.subCommentCount - 2
                val footerBinding = holder.binding
                if (itemCount > 0) {
                    footerBinding.label.visibility = View.VISIBLE
                } else {
                    footerBinding.label.visibility = View.GONE
                }
                // The listener is set again on each bind, so a recycled footer acts on the comment
                // now at its position.
                MiscUtils.setThrottledClickListener(
                    footerBinding.label,
                    1000L,
                    SocialFeedClickListener(3, holder.owner, socialComment)
                )
                return
            }
            if (holder is SocialCommentsHolder) {
                val socialComment2 = comments!![i - 1]
                val binding: SocialCommentBinding = holder.binding
                binding.setComment(socialComment2)
                // fails early when the menu listener was never set
                holder.menuClickListener
                binding.setCallback(holder.callback)
                val owner = holder.owner
                binding.setFeed(owner.feed)
                binding.setIsCompact(owner.isCompact)
                val commentText: ObleliaTextView = binding.commentText
                // Without LinkMovementMethod the TextView ignores taps on the clickable span added
                // below.
                commentText.movementMethod =
                    LinkMovementMethod.getInstance()
                // The shown text is the username, a space and the body. The username gets the bold
                // and clickable spans, and "@" plus originalUsername gets the primary color.
                val text: String =
                    (socialComment2.username
                            + " " + socialComment2.body)
                val spannableString =
                    SpannableString(text)
                val str: String = "@" + socialComment2.originalUsername
                MiscUtils.setColorSpan(
                    spannableString,
                    str,
                    ContextCompat.getColor(
                        commentText.context,
                        R.color.colorPrimary
                    )
                )
                val context: Context = commentText.context
                MiscUtils.setFontSpan(
                    spannableString,
                    context,
                    socialComment2.username,
                    FontStyle.Bold
                )
                MiscUtils.setClickableSpan(
                    spannableString,
                    socialComment2.username,
                    false,
                    null,
                    ActionLambda(6, holder, socialComment2)
                )
                commentText.text = spannableString
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int, list: MutableList<Any>) {
        // An empty payload list comes from a plain notify and is handled as a full bind.
        if (list.isEmpty()) {
            onBindViewHolder(holder, i)
            return
        }
        val v = "update_social_feed_following"
        // Only the first matching branch runs, so payloads holding both "update_social_feed_like"
        // and "update_social_feed_comment" refresh only the likes. A payload with no matching
        // string, or a footer row, does nothing.
        if (holder is SocialFeedViewHolder) {
            if (list.contains(v) || list.contains("update_social_coupon_played")) {
                // Following and coupon-played changes both refresh the user header and, when
                // present, the result part.
                holder.binding.userHeader.refresh()
                holder.resultBinding?.refresh()
            } else if (list.contains("update_social_feed_like")) {
                val binding2 = holder.binding
                binding2.likeView.invalidate()
                val actions = binding2.actionsLayout
                actions.likeIcon.invalidate()
                actions.refresh()
            } else if (list.contains("update_my_avatar")) {
                holder.bindAvatar()
            } else if (list.contains("update_social_feed_reminder")) {
                holder.binding.actionsLayout.refresh()
            } else if (list.contains("update_social_feed_share")) {
                holder.binding.actionsLayout.refresh()
            } else if (list.contains("update_social_feed_comment")) {
                holder.bindComments()
            } else if (list.contains("refresh_my_avatar")) {
                holder.clearAvatar()
            }
        } else if (holder is SocialFeedCardViewHolder) {
            if (list.contains("update_social_feed_like")) {
                val binding4 = holder.binding
                binding4.likeView.invalidate()
                binding4.actionsLayout.refresh()
            } else if (list.contains("update_my_avatar")) {
                holder.bindSharerAvatar()
            } else if (list.contains("update_social_feed_comment")) {
                holder.bindComments()
            }
        } else if (holder is SocialCommentsHolder) {
            // Comment rows react only to likes, by redrawing the like button and count.
            if (list.contains("update_social_feed_like")) {
                val binding5: SocialCommentBinding = holder.binding
                binding5.likeButton.invalidate()
                binding5.likeCount.invalidate()
            }
        }
    }
}

/** The row holder that binds a feed's detail layout. */
private typealias FeedItemHandler = SocialFeedViewHolder

/** Rebinds every variable of a row part from its current values. */
private fun androidx.databinding.ViewDataBinding.refresh() = invalidateAll()
