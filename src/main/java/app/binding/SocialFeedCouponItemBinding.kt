/*
 * Binds one coupon item of a social feed. The feed and a listener arrive through bindFeed or
 * setVariable; each marks a dirty bit and requests a rebind. executeBindings then writes the
 * coupon owner's name into the title text and loads the owner's avatar into the icon with a circle
 * crop. Bit 2 marks a new feed and bit 4 a full invalidate, and the title's click listener is
 * attached only on the full pass. A tap on the title passes the coupon's playerId to the listener.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import app.social4.SocialFeedListener
import app.common.utils.StringBuilders
import com.bumptech.glide.Glide
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class SocialFeedCouponItemBinding private constructor(root: View, bindings: Array<Any?>) : SocialFeedImageBaseBinding(null, root, bindings[1] as ImageView?, bindings[2] as ObleliaTextView?, bindings[4] as ObleliaTextView?), ClickHandler {
    val mCallback2: ClickListener
    /**
     * Dirty bits guarded by synchronized(this): 1 for the listener, 2 for the feed, 4 for a full
     * invalidate. The value -1 sets every bit until init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1

    constructor(root: View) : this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds))

    init {
        bindings[3] as ObleliaTextView?
        mIcon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        mTitleText.tag = null
        setRootTag(root)
        // Created before invalidateAll so the first full pass has a listener to attach; id 1 comes
        // back to onClick.
        mCallback2 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun bindFeed(socialFeed: SocialFeed?) {
        mFeedItem = socialFeed
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    override fun onClick(id: Int, handler: View) {
        val uiState = mCallback
        val feed = mFeedItem
        // Does nothing unless both the listener and a feed with a coupon are set.
        if (uiState != null && feed != null) {
            val coupon = feed.coupon
            if (coupon != null) {
                uiState.onUserClick(coupon.playerId)
            }
        }
    }

    override fun executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs meanwhile marks a
        // fresh bit for the next pass. Example: after invalidateAll the flags are 4, 4 and 6 is
        // non-zero, and the name, avatar and listener are all written. After bindFeed alone the
        // flags are 2, so only the name and avatar change.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val feedItem = mFeedItem
        var couponOwnerName: String? = null
        var couponOwnerAvatar: String? = null
        if ((dirtyFlags and 6L) != 0L) {
            // With a null feed or coupon, both values stay null and are passed on as null.
            if (feedItem != null) {
                val coupon = feedItem.coupon
                if (coupon != null) {
                    couponOwnerName = coupon.couponOwnerName
                    couponOwnerAvatar = coupon.couponOwnerAvatar
                }
            }
        }
        if ((dirtyFlags and 6L) != 0L) {
            val mIcon = this.mIcon
            Glide.with(mIcon).load(couponOwnerAvatar).placeholder(2131231908).transform(com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(mIcon)
            StringBuilders.setText(mTitleText, couponOwnerName)
        }
        if ((dirtyFlags and 4L) != 0L) {
            mTitleText.setOnClickListener(mCallback2)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(index: Int, any: Any?, notifier: Int): Boolean {
        // No observable fields are tracked, so no change is ever accepted.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable id 1 is the listener and id 11 the feed; any other id returns false.
        var handled = true
        if (1 == variableId) {
            mCallback = variable as SocialFeedListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (11 == variableId) {
            val socialFeed = variable as SocialFeed?
            bindFeed(socialFeed)
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        /**
         * Maps view ids to slots 3 and 4 of the five-slot array that mapBindings fills in the
         * public constructor.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.feedCouponFull, 3)
            sViewsWithIds.put(R.id.titleText, 4)
        }
    }
}
