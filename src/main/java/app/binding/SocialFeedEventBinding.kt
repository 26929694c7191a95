/*
 * Binds a social feed event row. Event details go into the title, body, count, footer and icon
 * views, and the odd view's background and text color also follow whether the author callbacks
 * mark the event selected. bindEvent, bindFeed and bindAuthor store their value, set bits 1, 2 and
 * 4 in mDirtyFlags under a lock and request a rebind; invalidateAll sets bit 8. executeBindings
 * takes and clears the bits. It rewrites the event views for bits 1 or 8, and the odd view styling
 * for bits 1, 4 or 8. Taps on the content layout go through mClickListener to onClick, which
 * passes the event id to the bound feed listener.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.util.ViewBindingAdapters
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import app.res.DrawableLoader
import app.common.utils.StringBuilders
import com.oblelia.data.model.socialFeed.SocialFeedCouponEventMarket
import com.oblelia.data.model.socialFeed.SocialFeedCouponEventMarketOdd
import com.oblelia.data.model.socialFeed.SocialFeedEvent
import com.oblelia.oblelia_mobile_android.R
import app.social4.SocialFeedCallbacks
import app.social4.SocialFeedListener
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedEventHandler
import com.oblelia.oblelia_mobile_android.vo.socialnew.getMbcBackgroundDrawableId
import com.oblelia.oblelia_mobile_android.vo.socialnew.getSportTypeDrawableId
import com.oblelia.oblelia_mobile_android.vo.socialnew.getTeamNameLabel
import com.oblelia.oblelia_mobile_android.vo.socialnew.oddBackgroundDrawableId
import com.oblelia.oblelia_mobile_android.vo.socialnew.oddTextColor
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * Thirteen slots are mapped. Slots 10 to 12 are placed through the sViewIndexMap ids, and the
 * class also serves as the ClickHandler for its own listener.
 */
class SocialFeedEventBinding private constructor(root: View, bindings: Array<Any?>) :
    SocialFeedItemBinding(null, root, bindings[10] as AppCompatImageView, bindings[0] as ConstraintLayout, bindings[9] as ObleliaTextView, bindings[11] as ImageView, bindings[2] as ImageView, bindings[1] as ObleliaTextView, bindings[7] as ObleliaTextView, bindings[6] as ObleliaTextView, bindings[4] as ObleliaTextView, bindings[12] as View, bindings[3] as AppCompatImageView, bindings[5] as ImageView, bindings[8] as ObleliaTextView), ClickHandler {
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mClickListener: ClickListener

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewIndexMap))

    init {
        contentLayout.tag = null
        titleView.tag = null
        imageView.tag = null
        bodyView.tag = null
        timeView.tag = null
        countView.tag = null
        likesView.tag = null
        actionIcon.tag = null
        badgeIcon.tag = null
        footerView.tag = null
        setRootTag(root)
        // Built before invalidateAll, so the first rebind, which tests bit 8, has a listener to
        // attach. onClick does not check the id 1 passed here.
        mClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * No branch of executeBindings tests bit 2, so a new feed changes no view. onClick reads
     * feedModel at the moment of the tap.
     */
    override fun bindFeed(feed: SocialFeedListener?) {
        feedModel = feed
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Bit 4 reruns only the selection check and the odd view styling.
     */
    override fun bindAuthor(callbacks: SocialFeedCallbacks?) {
        authorModel = callbacks
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun bindEvent(event: SocialFeedEvent?) {
        this.event = event
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    /**
     * Does nothing unless both a feed listener and an event are bound at tap time.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val socialFeedListener = feedModel
        val socialFeedEvent = event
        if (socialFeedListener != null && socialFeedEvent != null) {
            socialFeedListener.onEventClicked(socialFeedEvent.id)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a bind call made during binding as
            // a fresh pending rebind.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val socialFeedEvent = event
        val socialFeedCallbacks = authorModel
        var mbcText: String? = null
        val win: Boolean
        val drawable: Drawable?
        val selected: Boolean
        val oddBackgroundId: Int
        val oddName: String?
        val teamNameLabel: String?
        val sportTypeDrawableId: Int
        val mbcBackgroundDrawableId: Int
        val eventDate: Long
        val marketName: String?
        val liveStream: Boolean
        val lost: Boolean
        // Mask 0xd is bits 1, 4 and 8: event, author callbacks or invalidateAll. Bit 2 alone skips
        // all the work here.
        if ((dirtyFlags and 0xdL) != 0L) {
            val eventChanged = dirtyFlags and 9L
            if (eventChanged != 0L) {
                // These helpers are called on the event before its null check. They therefore take
                // a nullable receiver and give values for a missing event too.
                sportTypeDrawableId = socialFeedEvent.getSportTypeDrawableId()
                mbcBackgroundDrawableId = socialFeedEvent.getMbcBackgroundDrawableId()
                teamNameLabel = socialFeedEvent.getTeamNameLabel()
                val odd: SocialFeedCouponEventMarketOdd?
                val market: SocialFeedCouponEventMarket?
                if (socialFeedEvent != null) {
                    liveStream = socialFeedEvent.isLiveStream
                    lost = socialFeedEvent.isLost
                    odd = socialFeedEvent.odd
                    market = socialFeedEvent.market
                    eventDate = socialFeedEvent.eventDate
                    win = socialFeedEvent.isWin
                } else {
                    eventDate = 0L
                    odd = null
                    market = null
                    liveStream = false
                    lost = false
                    win = false
                }
                if (eventChanged != 0L) {
                    dirtyFlags = dirtyFlags or (if (lost) 128L else 64L)
                }
                if ((dirtyFlags and 9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (win) 32L else 16L)
                }
                oddName = odd?.name
                val mbc: Int
                // With no market, mbc stays 0, so mbcText becomes "0" while marketName is null.
                if (market != null) {
                    mbc = market.mbc
                    marketName = market.name
                } else {
                    marketName = null
                    mbc = 0
                }
                // Picks one of two drawable resources by win. A lost or absent event takes the
                // second one.
                drawable = DrawableLoader.load(badgeIcon.context, if (win) 2131231427 else 2131231370)
                mbcText = mbc.toString()
            } else {
                drawable = null
                oddName = null
                teamNameLabel = null
                marketName = null
                eventDate = 0L
                sportTypeDrawableId = 0
                mbcBackgroundDrawableId = 0
                liveStream = false
                lost = false
                win = false
            }
            // Selection is asked of the callbacks as a SocialFeedEventHandler. With no callbacks
            // bound, the event counts as unselected.
            selected = if (socialFeedCallbacks != null) {
                (socialFeedCallbacks as SocialFeedEventHandler).isEventSelected(socialFeedEvent)
            } else {
                false
            }
            oddBackgroundId = socialFeedEvent.oddBackgroundDrawableId(selected)
        } else {
            drawable = null
            teamNameLabel = null
            oddName = null
            marketName = null
            eventDate = 0L
            selected = false
            oddBackgroundId = 0
            sportTypeDrawableId = 0
            mbcBackgroundDrawableId = 0
            liveStream = false
            lost = false
            win = false
        }
        val eventChanged = dirtyFlags and 9L
        // The badge shows for a won or lost event. For example, lost false and win true gives
        // true, while both false hides it.
        val showBadge = if (eventChanged != 0L) (if (lost) true else win) else false
        // Only invalidateAll sets bit 8, so the listener is attached on the first rebind and then
        // stays. It reads the current fields when tapped.
        if ((dirtyFlags and 8L) != 0L) {
            contentLayout.setOnClickListener(mClickListener)
        }
        // Event views are rewritten only for bit 1 or bit 8, so an author change leaves them as
        // they were.
        if (eventChanged != 0L) {
            ViewBindingAdapters.setEventDate(titleView, eventDate)
            ViewBindingAdapters.setVisible(imageView, liveStream)
            StringBuilders.setText(bodyView, marketName)
            StringBuilders.setText(timeView, mbcText)
            ViewBindingAdapters.setBackgroundRes(mbcBackgroundDrawableId, timeView)
            StringBuilders.setText(countView, oddName)
            ViewBindingAdapters.setBackgroundRes(sportTypeDrawableId, actionIcon)
            badgeIcon.setImageDrawable(drawable)
            ViewBindingAdapters.setVisible(badgeIcon, showBadge)
            StringBuilders.setText(footerView, teamNameLabel)
        }
        // Also runs for author changes, because the odd view's background and text color depend on
        // selected.
        if ((dirtyFlags and 0xdL) != 0L) {
            ViewBindingAdapters.setBackgroundRes(oddBackgroundId, likesView)
            val view: ObleliaTextView = likesView
            // With no event bound the helper gives the default color, as the background helper
            // gives the default drawable.
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    socialFeedEvent.oddTextColor(selected)
                )
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the flags with 8. Masks 9 and 0xd both include 8, so every view group is
     * rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 8, 1 and 3 match the ids the bind methods report. Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (8 == variableId) {
            bindEvent(value as SocialFeedEvent?)
            return true
        } else if (1 == variableId) {
            bindFeed(value as SocialFeedListener?)
            return true
        } else if (3 == variableId) {
            bindAuthor(value as SocialFeedCallbacks?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewIndexMap = SparseIntArray()

        /**
         * mapBindings places these three ids in slots 10, 11 and 12.
         */
        init {
            sViewIndexMap.put(R.id.gradient_odd, 10)
            sViewIndexMap.put(R.id.live_stream_button, 11)
            sViewIndexMap.put(R.id.separator, 12)
        }
    }

}
