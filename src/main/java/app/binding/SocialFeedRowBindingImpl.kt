/*
 * Binds a row that sums up the likes on a social feed entry: a frame holding an included
 * avatar-list binding, and a text view with a composed like sentence. setFeed ORs a dirty bit
 * under a lock and requests a rebind. executeBindings takes and clears the bits; when the feed or
 * a full invalidation is pending it sets the frame's visibility, passes random avatars to the
 * included binding, builds the sentence and marks the text selected when liked. The included
 * binding's own pending work runs at the end of each pass.
 */
package app.binding

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.extensions.MiscUtils.capitalizeFirst
import app.extensions.setFontSpan
import app.extensions.MiscUtils.toLowerCaseTr
import app.image.setSelectedState
import app.social4.SocialFeedListener
import app.fonts.FontFamily
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedLikes
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * Takes views already resolved by the caller: the avatar frame, the included avatar binding as
 * icon, and the text view.
 */
class SocialFeedRowBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    frame: FrameLayout,
    icon: SocialFeedListItemBinding,
    text: ObleliaTextView
) : SocialFeedRowBinding(bindingComponent, root, frame, icon, text) {
    // 0x1: icon changed, 0x4: feed changed, 0x8: invalidate all
    @JvmField
    var dirtyFlags: Long = 0

    /**
     * Bit 4 lies within the 0xc mask, so the next pass redraws the whole row from the new feed.
     */
    override fun setFeed(feed: SocialFeed?) {
        this.feed = feed
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means a setFeed arriving mid-pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val feed = this.feed
        var feedLikes: SocialFeedLikes? = null
        var feedLikeCount = 0
        var feedLiked = false
        var feedLikeCountInt: Int
        var likesVGone = 0
        var randomAvatars: List<String>? = null
        var newboolean0: Boolean
        // 0xc is feed (0x4) or invalidate all (0x8); a null feed leaves count 0, not liked and no
        // likes.
        if (dirtyFlags and 0xcL != 0L) {
            if (feed != null) {
                // read feed.likeCount
                feedLikeCount = feed.likeCount
                // read feed.liked
                feedLiked = feed.liked
                // read feed.likes
                feedLikes = feed.likes
            }

            feedLikeCountInt = feedLikeCount
            // Avatars show only with more than two likes: a count of 3 gives VISIBLE, 2 gives
            // GONE.
            newboolean0 = feedLikeCountInt > 2
            if (newboolean0) {
                // read feed.likeCount > 2 ? View.VISIBLE : View.GONE
                likesVGone = View.VISIBLE
            } else {
                // read feed.likeCount > 2 ? View.VISIBLE : View.GONE
                likesVGone = View.GONE
            }

            if (dirtyFlags and 0xcL != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (newboolean0) 32L else 16L)
            }
            if (feedLikes != null) {
                // read feed.likes.randomAvatars
                randomAvatars = feedLikes.randomAvatars
            }
        }
        if (dirtyFlags and 0xcL != 0L) {
            frame.visibility = likesVGone
            icon.items = randomAvatars
            // With a null feed the text keeps its previous content; only visibility, avatars and
            // selected state are reset.
            if (feed != null) {
                val liked: Boolean = feed.liked
                val isKing: Boolean = feed.player.king.status
                val isMe: Boolean = feed.player.isMe()
                // One king like is removed when the feed's player is a king, is the current user
                // and the feed is liked; one plain like is removed whenever liked. For likeCount
                // 5, kingLikeCount 3 and liked true, kingCount is 3 - 1 = 2 and newCount is 5 - 1
                // = 4.
                val kingLikeCount: Int = (if (isKing && isMe) 1 else 0)
                val kingLiked: Int = (if (kingLikeCount == 1 && liked) 1 else 0)
                val kingCount: Int = feed.kingLikeCount - kingLiked
                val newCount: Int = feed.likeCount - (if (feed.liked) 1 else 0)
                val context: Context = text.context
                // The template is picked by liked, newCount above zero and kingCount above zero,
                // with a post and non-post string for each case. The example above (liked, 4, 2)
                // takes the last branch with kingCount then newCount as arguments. Not liked with
                // both counts zero matches no branch and gives an empty string.
                val template: String = if (feed.liked && newCount == 0 && kingCount == 0)
                    if (!feed.isPost) context.getString(2131952958) else context.getString(
                        2131952981
                    )
                else if (!feed.liked && newCount > 0 && kingCount == 0)
                    if (!feed.isPost) context.getString(
                        2131952957,
                        newCount
                    ) else context.getString(
                        2131952980, newCount
                    )
                else if (!feed.liked && newCount == 0 && kingCount > 0)
                    if (!feed.isPost) context.getString(
                        2131952955, kingCount
                    ) else context.getString(
                        2131952978, kingCount
                    )
                else if (!feed.liked && newCount > 0 && kingCount > 0)
                    if (!feed.isPost) context.getString(
                        2131952956,
                        kingCount,
                        newCount
                    ) else context.getString(
                        2131952979,
                        kingCount,
                        newCount
                    )
                else if (feed.liked && newCount > 0 && kingCount == 0)
                    if (!feed.isPost) context.getString(
                        2131952960, newCount
                    ) else context.getString(
                        2131952983, newCount
                    )
                else if (feed.liked && newCount == 0 && kingCount > 0)
                    if (!feed.isPost) context.getString(
                        2131952959,
                        kingCount
                    ) else context.getString(
                        2131952982, kingCount
                    )
                else if (feed.liked && newCount > 0 && kingCount > 0) if (!feed.isPost) context.getString(
                    2131952961,
                    kingCount,
                    newCount
                ) else context.getString(
                    2131952984, kingCount, newCount
                ) else ""
                // The liked-only case (both other counts zero) is shown as plain capitalised text;
                // every other template gets light font spans.
                var feedText: CharSequence? = ""
                if (feed.liked && newCount == 0 && kingCount == 0) {
                    feedText = template.capitalizeFirst()
                } else {
                    val spannable = SpannableString(template.capitalizeFirst())
                    // Span targets are looked up as strings and lowered with toLowerCaseTr; one
                    // target is shared, and the second is chosen by isPost.
                    spannable.setFontSpan(
                        context,
                        context.getString(2131952962).toLowerCaseTr(),
                        FontFamily.FontStyle.Light
                    )
                    if (!feed.isPost) spannable.setFontSpan(
                        context,
                        context.getString(2131952963).toLowerCaseTr(),
                        FontFamily.FontStyle.Light
                    ) else spannable.setFontSpan(
                        context,
                        context.getString(2131952964).toLowerCaseTr(),
                        FontFamily.FontStyle.Light
                    )
                    feedText = spannable
                }
                text.setText(feedText)
            }
            // Selected state follows the liked flag read above, so a null feed clears it.
            setSelectedState(text, feedLiked)
        }
        // Runs the avatar binding's pending work so the avatars set above appear in this pass.
        ViewDataBinding.executeBindingsOn(icon)
    }

    /**
     * Pending if this row has bits set or the avatar binding still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (icon.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Setting 8 replaces earlier bits; 8 is in the 0xc mask, so the next pass redraws everything,
     * and the avatar binding is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        icon.invalidateAll()
        requestRebind()
    }

    /**
     * Only local id 0, the avatar binding, is observed; other ids report no change.
     */
    public override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeIcon(sender as SocialFeedListItemBinding, fieldId)
        }
        return false
    }

    private fun onChangeIcon(
        Icon: SocialFeedListItemBinding,
        fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            // A change to all of the avatar binding's fields (id 0) sets bit 0x1 and reports it as
            // handled.
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Id 11 sets the feed, id 1 is cast without being stored, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            // the click listener is accepted but not bound in this layout
            variable as SocialFeedListener?
        } else if (11 == variableId) {
            setFeed(variable as SocialFeed?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Four view slots; slot 1 includes layout_random_avatars, whose binding goes to slot 3 as
         * icon.
         */
        @JvmField
        val sIncludes: androidx.databinding.Bindings.IncludedLayouts =
            androidx.databinding.Bindings.IncludedLayouts(4)

        init {
            sIncludes.setIncludes(
                1,
                arrayOf("layout_random_avatars"),
                intArrayOf(3),
                intArrayOf(R.layout.layout_random_avatars)
            )
        }
    }

}
