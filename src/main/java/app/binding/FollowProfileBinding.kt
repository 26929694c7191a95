/*
 * Binds one profile header layout to a SocialViewModel and a FollowCountClickHandler, and routes
 * the header's clicks back to them. Setters and LiveData change events only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the LiveData whose bits are set, and writes text, visibility, images and checked
 * states to the views. Each ClickListener carries a numeric id and calls onClick on this object,
 * which either asks the handler to open a profile tab or launches a coroutine in the view model's
 * scope. Every branch of onClick reads couponDetail or couponCallback when the click happens, so a
 * branch does nothing while the object it needs is still null.
 */
package app.binding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import app.coupon.model.NotificationToggleCoroutine
import app.coupon.model.ProfileActionCoroutine
import app.coupon.model.ProfileTab
import app.coupon.model.ProfileViewModel
import app.coupon.model.SocialViewModel
import app.coupon.model.ToggleFollowCoroutine
import app.coupon3.FollowCountClickHandler
import app.profile.DisplayedProfile
import app.util.ViewBindingAdapters
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.King
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.widgets.ObleliaEditText
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Binds a profile header from a 39-slot view array. It also acts as the ClickHandler, so every
 * ClickListener below reports back to onClick with its own id.
 */
class FollowProfileBinding private constructor(root: View, bindings: Array<Any?>) : ProfileInfoBinding(
    null,
    root,
    bindings[7] as ImageView?,
    bindings[32] as ObleliaAuthorCouponState?,
    bindings[5] as ImageView?,
    bindings[30] as ImageView?,
    bindings[1] as AppCompatImageView?,
    bindings[35] as View?,
    bindings[16] as Button?,
    bindings[18] as Button?,
    bindings[34] as View?,
    bindings[14] as View?,
    bindings[2] as View?,
    bindings[22] as Button?,
    bindings[19] as ToggleButton?,
    bindings[20] as Button?,
    bindings[9] as TextView?,
    bindings[8] as ObleliaTextView?,
    bindings[11] as TextView?,
    bindings[10] as TextView?,
    bindings[0] as ConstraintLayout?,
    bindings[26] as TextView?,
    bindings[25] as TextView?,
    bindings[24] as TextView?,
    bindings[36] as ObleliaEditText?,
    bindings[4] as ImageView?,
    bindings[33] as CardView?,
    bindings[6] as ObleliaTextView?,
    bindings[37] as AppCompatImageView?,
    bindings[28] as RecyclerView?,
    bindings[23] as ImageView?,
    bindings[31] as ObleliaTextView?,
    bindings[17] as Button?,
    bindings[27] as AppCompatImageView?,
    bindings[21] as ToggleButton?,
    bindings[13] as TextView?,
    bindings[12] as TextView?,
    bindings[15] as Button?,
), ClickHandler {
    /**
     * Bit set of pending work. Bits 0x1 to 0x800 stand for LiveData slots 0 to 11, 0x1000 for a
     * new view model, 0x2000 for a new click handler and 0x8000 for a full rebind. It starts at
     * -1, with every bit set, until init calls invalidateAll, which replaces it with 0x8000.
     */
    @JvmField
    var dirtyFlags = -1L

    /**
     * Read from slot 29 of the mapped views. It is shown only while the ownProfile LiveData is
     * true.
     */
    @JvmField
    val ownProfileContainer: FrameLayout

    /**
     * Read from slot 3. Its background is the level gradient, or null when the level is not one of
     * the three known strings.
     */
    @JvmField
    val levelBackground: View

    /**
     * Id 10, attached to notificationToggle. It launches NotificationToggleCoroutine only when
     * profileInfo already holds a value.
     */
    @JvmField
    val followToggleListener: ClickListener

    /**
     * Id 11, attached to waitingCountView. It asks the handler for the WAITING tab.
     */
    @JvmField
    val followingClickListener: ClickListener

    /**
     * Id 4, attached to followersLabel. It asks the handler for the FOLLOWERS tab.
     */
    @JvmField
    val rowClickListener: ClickListener

    /**
     * Id 8, attached to followButton. It launches ToggleFollowCoroutine when the clicked view is a
     * ToggleButton.
     */
    @JvmField
    val avatarClickListener: ClickListener

    /**
     * Id 3, attached to followersCountView. It asks the handler for the FOLLOWERS tab.
     */
    @JvmField
    val removeClickListener: ClickListener

    /**
     * Id 9, attached to shareButton. It forwards the click to onShareClick with false.
     */
    @JvmField
    val profileClickListener: ClickListener

    /**
     * Id 2, attached to followingLabel. It asks the handler for the FOLLOWING tab.
     */
    @JvmField
    val badgeClickListener: ClickListener

    /**
     * Id 6, attached to watchingLabel. It asks the handler for the WATCHING tab.
     */
    @JvmField
    val waitingClickListener: ClickListener

    /**
     * Id 1, attached to followingCountView. It asks the handler for the FOLLOWING tab.
     */
    @JvmField
    val watchingTabListener: ClickListener

    /**
     * Id 7, attached to actionButton. It launches ProfileActionCoroutine on the view model's own
     * dispatcher.
     */
    @JvmField
    val watchingClickListener: ClickListener

    /**
     * Id 12, attached to waitingLabel. It asks the handler for the WAITING tab.
     */
    @JvmField
    val followersTabListener: ClickListener

    /**
     * Id 5, attached to watchingCountView. It asks the handler for the WATCHING tab.
     */
    @JvmField
    val followersClickListener: ClickListener

    /**
     * mapBindings walks the root and fills a 39-slot array. Tagged views land by their tags, and
     * the views listed in sViewsWithIds land by their ids. The private constructor then casts
     * those slots into the superclass fields.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 39, null, sViewsWithIds))

    init {
        // Clearing each tag removes the marker used to find that view during mapping. setRootTag
        // at the end links the root view to this binding.
        verifiedIcon.setTag(null)
        ownProfileIcon.setTag(null)
        avatarFrame.setTag(null)
        ownProfileButton.setTag(null)
        messageButton.setTag(null)
        watchingDivider.setTag(null)
        waitingDivider.setTag(null)
        ownProfileDivider.setTag(null)
        followButton.setTag(null)
        shareButton.setTag(null)
        followingLabel.setTag(null)
        followingCountView.setTag(null)
        followersLabel.setTag(null)
        followersCountView.setTag(null)
        infoContainer.setTag(null)
        kingTextView.setTag(null)
        // These two views are held only by this class, not by the superclass, so they are read
        // from the array here.
        ownProfileContainer = bindings[29] as FrameLayout
        ownProfileContainer.setTag(null)
        levelBackground = bindings[3] as View
        levelBackground.setTag(null)
        waitingLabel.setTag(null)
        waitingCountView.setTag(null)
        avatarImage.setTag(null)
        userNameView.setTag(null)
        infoLabel.setTag(null)
        actionIcon.setTag(null)
        actionButton.setTag(null)
        levelBadge.setTag(null)
        notificationToggle.setTag(null)
        watchingLabel.setTag(null)
        watchingCountView.setTag(null)
        ownProfileLabel.setTag(null)
        setRootTag(root)

        // listeners
        followToggleListener = ClickListener(this, 10)
        followingClickListener = ClickListener(this, 11)
        rowClickListener = ClickListener(this, 4)
        avatarClickListener = ClickListener(this, 8)
        removeClickListener = ClickListener(this, 3)
        profileClickListener = ClickListener(this, 9)
        badgeClickListener = ClickListener(this, 2)
        waitingClickListener = ClickListener(this, 6)
        watchingTabListener = ClickListener(this, 1)
        watchingClickListener = ClickListener(this, 7)
        followersTabListener = ClickListener(this, 12)
        followersClickListener = ClickListener(this, 5)
        // Runs last, so every listener field is assigned before the first executeBindings reads
        // them under the 0x8000 bit.
        invalidateAll()
    }

    // region ViewDataBinding overrides

    public override fun invalidateAll() {
        // Overwrites the flags instead of OR-ing into them, so only the full-rebind bit remains.
        // Every mask in executeBindings includes that bit, so the next pass refreshes all views
        // and reattaches the listeners.
        synchronized(this) {
            dirtyFlags = 0x8000L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, including a change that executeBindings has not consumed
     * yet.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Maps data binding variable ids to the setters: 12 goes to the view model and 39 to the click
     * handler. Id 45 is only cast and reports true without storing anything. A value of the wrong
     * type makes the cast throw ClassCastException, and an unknown id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        when (variableId) {
            12 -> setCouponDetail(variable as SocialViewModel?)
            39 -> setCoupon(variable as FollowCountClickHandler?)
            // accepted, but nothing in this layout is bound to it
            45 -> variable as ProfileViewModel?
            else -> handled = false
        }
        return handled
    }

    // endregion

    // region public setters / listeners

    override fun setCouponDetail(couponDetail: SocialViewModel?) {
        // The 0x1000 bit is part of every view-model mask. A new view model therefore re-reads all
        // twelve LiveData slots and re-registers their observers on the next pass.
        this.couponDetail = couponDetail
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        // Notifies observers of the variable with id 12, then schedules executeBindings.
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Both aliases only delegate to the setters, so the same dirty bits and notifications result
     * whichever name is called.
     */
    override fun bindDetail(couponDetail: SocialViewModel?) = setCouponDetail(couponDetail)

    override fun bindCoupon(coupon: FollowCountClickHandler?) = setCoupon(coupon)

    /**
     * The 0x2000 bit lies outside every mask in executeBindings, so swapping the handler updates
     * no view. onClick reads couponCallback when a click happens instead.
     */
    override fun setCoupon(coupon: FollowCountClickHandler?) {
        this.couponCallback = coupon
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        notifyPropertyChanged(39)
        requestRebind()
    }

    // endregion

    // region ViewBinding / field change

    // fieldId 0 means the observed LiveData itself changed
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // Each localFieldId matches the slot passed to updateLiveDataRegistration and sets bit 1
        // shl id. Example: a change in followButtonVisible arrives as localFieldId 5 and sets
        // 0x20. If no other bit is set, the next pass re-reads only that LiveData and runs only
        // the followButton visibility block under mask 0x9020.
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }

            1 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }

            2 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }

            3 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }

            4 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }

            5 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }

            6 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }

            7 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }

            8 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }

            9 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }

            10 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                return true
            }

            11 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                return true
            }
        }
        // Reached for any slot above 11, or for a non-zero fieldId in any slot, so no rebind is
        // recorded.
        return false
    }

    // endregion

    // region click handler (callbacks)

    override fun onClick(sourceId: Int, view: View) {
        // The ids pair up by tab: 1 and 2 are FOLLOWING, 3 and 4 are FOLLOWERS, 5 and 6 are
        // WATCHING, and 11 and 12 are WAITING. In each pair, one id is wired to a label and the
        // other to its count view.
        when (sourceId) {
            1 -> {
                couponCallback?.onStatClick(ProfileTab.FOLLOWING)
            }

            2 -> {
                couponCallback?.onStatClick(ProfileTab.FOLLOWING)
            }

            3 -> {
                couponCallback?.onStatClick(ProfileTab.FOLLOWERS)
            }

            4 -> {
                couponCallback?.onStatClick(ProfileTab.FOLLOWERS)
            }

            5 -> {
                couponCallback?.onStatClick(ProfileTab.WATCHING)
            }

            6 -> {
                couponCallback?.onStatClick(ProfileTab.WATCHING)
            }

            7 -> {
                // Copied into a local, so the null check and the launch use the same view model
                // reference.
                val cd = couponDetail
                if (cd != null) {
                    // Runs on the dispatcher the view model supplies. Ids 8 and 10, which pass the
                    // ToggleButton itself into the coroutine, use Dispatchers.Main instead.
                    cd.viewModelScope.launch(
                        cd.dispatcher,
                        block = ProfileActionCoroutine(null, cd, null, false)
                    )
                }
            }

            8 -> {
                val cd2 = couponDetail
                // A click from a view that is not a toggle does nothing here. Example: a toggle
                // that was off becomes checked by the click, so before2 is true. The view is set
                // back to off, and the coroutine receives true together with the view.
                if (cd2 != null && view is ToggleButton) {
                    // undo the toggle's own change; the coroutine gets the clicked state
                    val before2 = view.isChecked
                    view.isChecked = !view.isChecked
                    cd2.viewModelScope.launch(
                        Dispatchers.Main,
                        block = ToggleFollowCoroutine(before2, cd2, view, null)
                    )
                }
            }

            9 -> {
                couponDetail?.onShareClick(view, false)
            }

            10 -> {
                val cd3 = couponDetail
                if (cd3 != null) {
                    // Needs a loaded profile. If profileInfo is still null, or the view is not a
                    // toggle, nothing is launched.
                    val target3 = cd3.profileInfo.value
                    if (target3 != null && view is ToggleButton) {
                        val before3 = view.isChecked
                        // Same revert as id 8: the view shows the old state again, while before3
                        // carries the clicked state into the coroutine.
                        view.isChecked = !view.isChecked
                        cd3.viewModelScope.launch(
                            Dispatchers.Main,
                            block = NotificationToggleCoroutine(null, cd3, target3, view, before3)
                        )
                    }
                }
            }

            11 -> {
                couponCallback?.onStatClick(ProfileTab.WAITING)
            }

            12 -> {
                couponCallback?.onStatClick(ProfileTab.WAITING)
            }
        }
    }

    // endregion

    // region execute bindings

    public override fun executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val cd = couponDetail
        // These defaults are what the views receive when the view model or a LiveData value is
        // null: false flags, unchecked toggles, no user name and counts of 0.
        var kingText: String? = null
        var notificationToggleShown = false
        var followButtonShown = false
        var following = false
        var value: DisplayedProfile? = null
        var verifiedVisibility = 0
        var waitingText: String? = null
        var messageButtonShown = false
        var elevation = 0
        var notificationEnabled = false
        var kingVisible = false
        var levelDrawable: GradientDrawable? = null
        var actionDrawable: Drawable? = null
        var avatarUrl: String? = null
        var avatarMargin = 0.0f
        var infoLabelShown = false
        var followersText: String? = null
        var watchingText: String? = null
        var userName: String? = null
        var actionIconShown = false
        var followingText: String? = null
        var actionButtonShown = false
        var shareButtonShown = false
        var ownProfileShown = false
        var watchingShown = false
        var waitingShown = false

        // 0x9fff covers every LiveData bit plus the view-model and full-rebind bits, which are all
        // the cases that need a value re-read. A change of the handler alone (0x2000) skips every
        // read.
        if ((dirty and 0x9fffL) != 0L) {
            if ((dirty and 0x9001L) != 0L) {
                val messageButtonData = cd?.messageButtonVisible
                // Registers slot 0, so a later change calls onFieldChange with localFieldId 0.
                // Passing null when there is no view model drops the observer.
                updateLiveDataRegistration(0, messageButtonData)
                // safeUnbox turns a null Boolean into false, so a missing value gives the message
                // button false.
                messageButtonShown = ViewDataBinding.safeUnbox(messageButtonData?.value)
            }

            if ((dirty and 0x9002L) != 0L) {
                val frameFlatData = cd?.avatarFrameFlat
                updateLiveDataRegistration(1, frameFlatData)
                val frameFlat = ViewDataBinding.safeUnbox(frameFlatData?.value)
                // Bits 0x20000 and 0x10000 only record which branch was taken. No mask tested
                // below includes them.
                dirty = dirty or (if (frameFlat) 0x20000L else 0x10000L)
                // Example: frameFlat false, including a null value, gives 100, which is applied as
                // elevation 100f. frameFlat true gives 0.
                elevation = if (!frameFlat) 100 else 0
            }

            if ((dirty and 0x9004L) != 0L) {
                val watchingData = cd?.watchingVisible
                updateLiveDataRegistration(2, watchingData)
                watchingShown = ViewDataBinding.safeUnbox(watchingData?.value)
            }

            if ((dirty and 0x9008L) != 0L) {
                val infoLabelData = cd?.infoLabelVisible
                updateLiveDataRegistration(3, infoLabelData)
                infoLabelShown = ViewDataBinding.safeUnbox(infoLabelData?.value)
            }

            if ((dirty and 0x9010L) != 0L) {
                val notificationToggleData = cd?.notificationToggleVisible
                updateLiveDataRegistration(4, notificationToggleData)
                notificationToggleShown = ViewDataBinding.safeUnbox(notificationToggleData?.value)
            }

            if ((dirty and 0x9020L) != 0L) {
                val followButtonData = cd?.followButtonVisible
                updateLiveDataRegistration(5, followButtonData)
                followButtonShown = ViewDataBinding.safeUnbox(followButtonData?.value)
            }

            if ((dirty and 0x9040L) != 0L) {
                val ownProfileData = cd?.ownProfile
                updateLiveDataRegistration(6, ownProfileData)
                ownProfileShown = ViewDataBinding.safeUnbox(ownProfileData?.value)
                dirty = dirty or (if (ownProfileShown) 0x80000L else 0x40000L)
                // Chooses between two drawables by ownProfile. The same flag also drives the five
                // own-profile views in the 0x9040 block.
                actionDrawable = if (ownProfileShown) {
                    AppCompatResources.getDrawable(actionIcon.context, 2131231709)
                } else {
                    AppCompatResources.getDrawable(actionIcon.context, 2131231571)
                }
            }

            if ((dirty and 0x9080L) != 0L) {
                val actionIconData = cd?.actionIconVisible
                updateLiveDataRegistration(7, actionIconData)
                actionIconShown = ViewDataBinding.safeUnbox(actionIconData?.value)
            }

            if ((dirty and 0x9100L) != 0L) {
                val waitingData = cd?.waitingVisible
                updateLiveDataRegistration(8, waitingData)
                waitingShown = ViewDataBinding.safeUnbox(waitingData?.value)
            }

            if ((dirty and 0x9200L) != 0L) {
                val shareButtonData = cd?.shareButtonVisible
                updateLiveDataRegistration(9, shareButtonData)
                shareButtonShown = ViewDataBinding.safeUnbox(shareButtonData?.value)
            }

            if ((dirty and 0x9400L) != 0L) {
                val actionButtonData = cd?.actionButtonVisible
                updateLiveDataRegistration(10, actionButtonData)
                actionButtonShown = ViewDataBinding.safeUnbox(actionButtonData?.value)
            }

            // profile details
            if ((dirty and 0x9800L) != 0L) {
                // Slot 11 feeds every profile-derived value. The locals below start at 0, false
                // and null, so an absent profile still yields counts of "0" and a GONE verified
                // icon.
                val profileInfoData = cd?.profileInfo
                updateLiveDataRegistration(11, profileInfoData)
                value = profileInfoData?.value
                var king: King? = null
                var watchingCount = 0
                var verified: Boolean? = null
                var followingCount = 0
                var premium = false
                var followerCount = 0
                var waitingCount = 0
                if (value != null) {
                    notificationEnabled = value.notificationEnabled
                    // following is true only for FollowState.following. Every other state leaves
                    // followButton unchecked.
                    following = value.followState() == FollowState.following
                    val level = value.level
                    // Only these three exact level strings produce a gradient. Any other value, or
                    // a null level, leaves levelDrawable null. Diamond uses three colour stops and
                    // the other two levels use six, all drawn top to bottom.
                    if (level != null) {
                        // gradient colours behind the level
                        val colors = when (level) {
                            "03-SILVER" -> intArrayOf(
                                Color.parseColor("#ffffff"), Color.parseColor("#dedede"),
                                Color.parseColor("#b9b9b9"), Color.parseColor("#a2a2a2"),
                                Color.parseColor("#d7d7d7"), Color.parseColor("#7c7c7c")
                            )

                            "02-GOLD" -> intArrayOf(
                                Color.parseColor("#ffcb00"), Color.parseColor("#e4b600"),
                                Color.parseColor("#c39b00"), Color.parseColor("#ffcb00"),
                                Color.parseColor("#e4b600"), Color.parseColor("#ab8000")
                            )

                            "01-DIAMOND" -> intArrayOf(
                                Color.parseColor("#65a6dc"), Color.parseColor("#b8deff"),
                                Color.parseColor("#66a6dd")
                            )

                            else -> null
                        }
                        if (colors != null) {
                            levelDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                        }
                    }
                    userName = value.userName
                    followerCount = value.followerCount
                    avatarUrl = value.avatarUrl
                    king = value.king
                    premium = value.isPremium()
                    waitingCount = value.waitingCount
                    watchingCount = value.watchingCount
                    verified = value.verified
                    followingCount = value.followingCount
                }
                dirty = dirty or (if (premium) 0x800000L else 0x400000L)
                followersText = followerCount.toString()
                // Premium chooses between two dimension resources for the avatar margin.
                // getDimension returns pixels as a float.
                avatarMargin = avatarImage.resources.getDimension(if (premium) 2131166100 else 2131166099)
                waitingText = waitingCount.toString()
                watchingText = watchingCount.toString()
                // A null verified flag unboxes to false, so the icon is set to GONE rather than
                // left in its previous state.
                val verifiedShown = ViewDataBinding.safeUnbox(verified)
                followingText = followingCount.toString()
                dirty = dirty or (if (verifiedShown) 0x200000L else 0x100000L)
                var kingShown: Boolean? = null
                var kingName: String? = null
                // Without a King, both values stay null and kingVisible becomes false.
                if (king != null) {
                    kingShown = king.getStatus()
                    kingName = king.getRank()
                }
                verifiedVisibility = if (verifiedShown) View.VISIBLE else View.GONE
                kingVisible = ViewDataBinding.safeUnbox(kingShown)
                kingText = kingTextView.resources.getString(2131952291, kingName)
            }
        }

        // View writes come after all reads and use the same masks. Each view is touched only when
        // one of its sources changed or a full rebind was requested.
        if ((dirty and 0x9800L) != 0L) {
            verifiedIcon.visibility = verifiedVisibility
            if (value != null) {
                // The frame image is swapped only when a profile is loaded. With no profile, the
                // last image stays.
                avatarFrame.setImageResource(if (value.isPremium()) 2131231957 else 2131231906)
            }
            // Writes only when the states differ, so a rebind with an unchanged state leaves the
            // toggle as it is.
            if (followButton.isChecked != following) {
                followButton.isChecked = following
            }
            TextViewBindingAdapter.setText(followingCountView, followingText)
            TextViewBindingAdapter.setText(followersCountView, followersText)
            TextViewBindingAdapter.setText(kingTextView, kingText)
            ViewBindingAdapters.setVisible(kingTextView, kingVisible)
            levelBackground.background = levelDrawable
            TextViewBindingAdapter.setText(waitingCountView, waitingText)
            ViewBindingAdapters.loadImage(avatarUrl, avatarImage)
            val avatar = avatarImage
            // Margins are applied only when the layout params support them. The float is truncated
            // and used on all four sides, e.g. 12.75f becomes 12, and requestLayout then makes the
            // change take effect.
            if (avatar.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = avatar.layoutParams as ViewGroup.MarginLayoutParams
                val margin = avatarMargin.toInt()
                params.setMargins(margin, margin, margin, margin)
                avatar.requestLayout()
            }
            TextViewBindingAdapter.setText(userNameView, userName)
            if (value != null) {
                // Badge visibility follows premium, but its image changes only for the three known
                // levels. Any other level keeps whatever image the badge already had.
                levelBadge.visibility = if (value.isPremium()) View.VISIBLE else View.GONE
                val badgeRes = when (value.level) {
                    "03-SILVER" -> 2131231962
                    "02-GOLD" -> 2131231959
                    "01-DIAMOND" -> 2131231958
                    else -> null
                }
                if (badgeRes != null) {
                    levelBadge.setImageResource(badgeRes)
                }
            }
            if (notificationToggle.isChecked != notificationEnabled) {
                notificationToggle.isChecked = notificationEnabled
            }
            TextViewBindingAdapter.setText(watchingCountView, watchingText)
        }

        // The own-profile views and actionIcon's drawable are updated together under the
        // ownProfile bit.
        if ((dirty and 0x9040L) != 0L) {
            ViewBindingAdapters.setVisible(ownProfileIcon, ownProfileShown)
            ViewBindingAdapters.setVisible(ownProfileButton, ownProfileShown)
            ViewBindingAdapters.setVisible(ownProfileDivider, ownProfileShown)
            ViewBindingAdapters.setVisible(ownProfileContainer, ownProfileShown)
            actionIcon.setImageDrawable(actionDrawable)
            ViewBindingAdapters.setVisible(ownProfileLabel, ownProfileShown)
        }

        // Elevation is applied only on API 21 or later. On older builds the computed value is not
        // used.
        if ((dirty and 0x9002L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            avatarFrame.elevation = elevation.toFloat()
        }

        if ((dirty and 0x9001L) != 0L) {
            ViewBindingAdapters.setVisible(messageButton, messageButtonShown)
        }

        // The divider, label and count for the watching stat share one flag, and the waiting
        // stat's three views below do the same.
        if ((dirty and 0x9004L) != 0L) {
            ViewBindingAdapters.setVisible(watchingDivider, watchingShown)
            ViewBindingAdapters.setVisible(watchingLabel, watchingShown)
            ViewBindingAdapters.setVisible(watchingCountView, watchingShown)
        }

        if ((dirty and 0x9100L) != 0L) {
            ViewBindingAdapters.setVisible(waitingDivider, waitingShown)
            ViewBindingAdapters.setVisible(waitingLabel, waitingShown)
            ViewBindingAdapters.setVisible(waitingCountView, waitingShown)
        }

        // Listeners are attached only under the full-rebind bit, meaning after invalidateAll, not
        // on view-model or handler changes. They look up the current view model and handler when
        // clicked, so a later setter does not require reattaching them.
        if ((dirty and 0x8000L) != 0L) {
            followButton.setOnClickListener(avatarClickListener)
            shareButton.setOnClickListener(profileClickListener)
            followingLabel.setOnClickListener(badgeClickListener)
            followingCountView.setOnClickListener(watchingTabListener)
            followersLabel.setOnClickListener(rowClickListener)
            followersCountView.setOnClickListener(removeClickListener)
            waitingLabel.setOnClickListener(followersTabListener)
            waitingCountView.setOnClickListener(followingClickListener)
            actionButton.setOnClickListener(watchingClickListener)
            notificationToggle.setOnClickListener(followToggleListener)
            watchingLabel.setOnClickListener(waitingClickListener)
            watchingCountView.setOnClickListener(followersClickListener)
        }

        // Each remaining block sets one view's visibility from one LiveData bit, matching the
        // reads above.
        if ((dirty and 0x9020L) != 0L) {
            ViewBindingAdapters.setVisible(followButton, followButtonShown)
        }

        if ((dirty and 0x9200L) != 0L) {
            ViewBindingAdapters.setVisible(shareButton, shareButtonShown)
        }

        if ((dirty and 0x9008L) != 0L) {
            ViewBindingAdapters.setVisible(infoLabel, infoLabelShown)
        }

        if ((dirty and 0x9080L) != 0L) {
            ViewBindingAdapters.setVisible(actionIcon, actionIconShown)
        }

        if ((dirty and 0x9400L) != 0L) {
            ViewBindingAdapters.setVisible(actionButton, actionButtonShown)
        }

        if ((dirty and 0x9010L) != 0L) {
            ViewBindingAdapters.setVisible(notificationToggle, notificationToggleShown)
        }
    }

    // endregion

    companion object {
        /**
         * Maps layout view ids to array slots 30 to 38 for mapBindings, covering views that are
         * found by id rather than by binding tag.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(2131362407, 30)
            put(2131364456, 31)
            put(2131362365, 32)
            put(2131363759, 33)
            put(2131362812, 34)
            put(2131362456, 35)
            put(2131363755, 36)
            put(2131363951, 37)
            put(2131363278, 38)
        }
    }
}
