/*
 * Binds one row of a follower list: avatar, name, follower count, two toggle buttons and a message
 * button, driven by a ShallowProfile and three visibility flags. Each setter stores its value, ORs
 * its own dirty bit, notifies and requests a rebind. executeBindings copies and clears the bits
 * under the lock, then updates only the views whose inputs changed. Click listeners are attached
 * on the invalidate-all pass and carry ids that onClick switches on. onClick reads the current
 * handler and profile and calls into a FollowTabsFragment.
 */
package app.binding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.lifecycleScope
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.profile.ui.FollowTabsFragment
import app.profile.ui.UnfollowClickAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.list.ProfileActions
import app.image.setVisibleOrGone
import app.image.loadImageWithErrorImage

class ProfileFollowBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(null, root, NONE), ClickHandler {
  companion object {
    @JvmField
    val NONE: Int = 0

    @JvmStatic
    fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): ProfileFollowBinding =
      androidx.databinding.DataBindingUtil.inflate(inflater, com.oblelia.oblelia_mobile_android.R.layout.list_item_follower, parent, attachToParent)
  }

  /**
   * Seven views are mapped; indices 0 to 6 are cast to the fields below, and index 0 is the root
   * ConstraintLayout.
   */
  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, null))

  @JvmField
  var mProfile: ShallowProfile? = null
  @JvmField
  var mHandler: ProfileActions? = null
  @JvmField
  var mWatchEnabled: Boolean? = null
  @JvmField
  var mButtonEnabled: Boolean? = null
  @JvmField
  var mFollowEnabled: Boolean? = null
  @JvmField
  val dtradewButtonView: ToggleButton = bindings[4] as ToggleButton
  @JvmField
  val dmessageButtonView: Button = bindings[5] as Button
  @JvmField
  val dgroundView: ConstraintLayout = bindings[0] as ConstraintLayout
  @JvmField
  val dAvatarView: ImageView = bindings[1] as ImageView
  @JvmField
  val dfollowerCountView: ObleliaTextView = bindings[3] as ObleliaTextView
  @JvmField
  val dnameView: ObleliaTextView = bindings[2] as ObleliaTextView
  @JvmField
  val dtchButtonView: ToggleButton = bindings[6] as ToggleButton
  // Dirty bits: 0x1 follow, 0x2 button, 0x4 watch, 0x8 handler, 0x10 profile, 0x20 invalidate all.
  @JvmField
  var mDirtyFlags: Long = -1L
  @JvmField
  val mCallback64: ClickListener
  @JvmField
  val mCallback62: ClickListener
  @JvmField
  val mCallback60: ClickListener
  @JvmField
  val mCallback58: ClickListener
  @JvmField
  val mCallback56: ClickListener
  @JvmField
  val mCallback54: ClickListener
  @JvmField
  val mCallback52: ClickListener

  init {
    dtradewButtonView.tag = null
    dmessageButtonView.tag = null
    dgroundView.tag = null
    dAvatarView.tag = null
    dfollowerCountView.tag = null
    dnameView.tag = null
    dtchButtonView.tag = null
    setRootTag(root)
    // Matched against executeBindings, these ids sit on the following views: 1 root, 2 avatar, 3
    // name, 4 follower count, 5 dtradewButtonView, 6 message button and 7 dtchButtonView.
    mCallback64 = ClickListener(this, 7)
    mCallback62 = ClickListener(this, 5)
    mCallback60 = ClickListener(this, 3)
    mCallback58 = ClickListener(this, 2)
    mCallback56 = ClickListener(this, 6)
    mCallback54 = ClickListener(this, 4)
    mCallback52 = ClickListener(this, 1)
    // Only bit 0x20 is set, and every mask in executeBindings includes it, so the first pass
    // attaches all listeners and draws every view.
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Ids 31, 33, 35, 37 and 38 each go to their matching setter. Any other id leaves state
   * untouched and returns false.
   */
  public override fun setVariable(variableId: Int, `var`: Any?): Boolean  {
    var variableSet = true
    if (31 == variableId) {
      setHandler(`var` as ProfileActions?)
    }
    else if (33 == variableId) {
      setProfile(`var` as ShallowProfile?)
    }
    else if (35 == variableId) {
      setFollowEnabled(`var` as Boolean?)
    }
    else if (37 == variableId) {
      setButtonEnabled(`var` as Boolean?)
    }
    else if (38 == variableId) {
      setWatchEnabled(`var` as Boolean?)
    }
    else {
      variableSet = false
    }
        return variableSet
  }

  /**
   * Bit 0x8 appears in none of executeBindings' masks, so a handler change redraws nothing;
   * onClick picks up the new handler at click time.
   */
  public fun setHandler(Handler: ProfileActions?) {
    this.mHandler = Handler
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(31)
    requestRebind()
  }

  public fun setProfile(Profile: ShallowProfile?) {
    this.mProfile = Profile
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(33)
    requestRebind()
  }

  public fun setFollowEnabled(FollowEnabled: Boolean?) {
    this.mFollowEnabled = FollowEnabled
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(35)
    requestRebind()
  }

  public fun setButtonEnabled(ButtonEnabled: Boolean?) {
    this.mButtonEnabled = ButtonEnabled
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(37)
    requestRebind()
  }

  public fun setWatchEnabled(WatchEnabled: Boolean?) {
    this.mWatchEnabled = WatchEnabled
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(38)
    requestRebind()
  }

  /**
   * Every branch needs a non-null handler that is a FollowTabsFragment, since the cast fails
   * otherwise. The profile may be null and is passed on as is.
   */
  public override fun onClick(sourceId: Int, view: View) {
    when(sourceId) {
      7 -> {
        val handler = mHandler
        val profile = mProfile
        if (handler != null) {
          val fragment = handler as FollowTabsFragment
          // A click from a view that is not a ToggleButton does nothing here.
          if (view is ToggleButton) {
            // Undo the toggle's own state change; the clicked state goes to the action.
            val checked = view.isChecked
            // Example: tapping an unchecked toggle makes it checked, so checked is captured as
            // true. The view is then flipped back to unchecked, and true goes to
            // UnfollowClickAction. That action is launched on the main dispatcher in the
            // fragment's lifecycleScope, so it ends with that scope.
            view.isChecked = !view.isChecked
            fragment.lifecycleScope.launch(
                Dispatchers.Main,
                block = UnfollowClickAction(checked, fragment, profile, view, null)
            )
          }
        }
      }

      // Clicks on the root, avatar, name and follower count all open the profile.
      1, 2, 3, 4 -> {
        val handler = mHandler
        val profile = mProfile
        if (handler != null) {
          (handler as FollowTabsFragment).openProfile(profile)
        }
      }

      // dtradewButtonView and the message button go to onProfileButtonClick along with the clicked
      // view.
      5, 6 -> {
        val handler = mHandler
        val profile = mProfile
        if (handler != null) {
          (handler as FollowTabsFragment).onProfileButtonClick(profile, view)
        }
      }
    }
  }

  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val followEnabled = mFollowEnabled
    val buttonEnabled = mButtonEnabled
    val watchEnabled = mWatchEnabled
    val profile = mProfile
    // Each flag is read only when its own bit or 0x20 is set. safeUnbox turns a null Boolean into
    // false, so an unset flag hides its view. For example, dirtyFlags 0x2 makes only the button
    // mask true.
    val androidXDatabindingViewDataBindingSafeUnboxFollowEnabled = 0L != dirtyFlags and 0x21L
    val androidXDatabindingViewDataBindingSafeUnboxFollowEnabled7 =
        if (androidXDatabindingViewDataBindingSafeUnboxFollowEnabled) ViewDataBinding.safeUnbox(followEnabled) else false
    val androidXDatabindingViewDataBindingSafeUnboxButtonEnabled = 0L != dirtyFlags and 0x22L
    val buttonVisible =
        if (androidXDatabindingViewDataBindingSafeUnboxButtonEnabled) ViewDataBinding.safeUnbox(buttonEnabled) else false
    val androidXDatabindingViewDataBindingSafeUnboxWatchEnabled = 0L != dirtyFlags and 0x24L
    val watchVisible =
        if (androidXDatabindingViewDataBindingSafeUnboxWatchEnabled) ViewDataBinding.safeUnbox(watchEnabled) else false
    // 0x30 covers the profile bit 0x10 and the invalidate-all bit 0x20.
    val androidXDatabindingProfileProfileNullProfileFollowerCount24 = 0L != dirtyFlags and 0x30L
    var androidXDatabindingViewDataBindingSafeUnboxProfileFollowing9 = false
    var avatarURL: String? = null
    var username: String? = null
    var actionFollowContentDescription: String? = null
    var followersVisible = false
    var shallowProfileWatched2 = false
    if (androidXDatabindingProfileProfileNullProfileFollowerCount24) {
      var followerCount = 0
      var watched: Boolean? = null
      // A null profile leaves the defaults: following and watched are false, name and avatar URL
      // are null, and the follower count is 0. The count view is therefore hidden, and its text is
      // formatted with "0".
      if (profile != null) {
        androidXDatabindingViewDataBindingSafeUnboxProfileFollowing9 = profile.following
        username = profile.username
        avatarURL = profile.avatar
        watched = profile.watched
        followerCount = profile.followerCount
      }
      shallowProfileWatched2 = ViewDataBinding.safeUnbox(watched)
      followersVisible = followerCount > 0
      // The count text fills a string resource with followerCount as text; for example, 5 gives
      // that format filled with "5" and a visible view.
      actionFollowContentDescription = this.dfollowerCountView.resources.getString(
            2131952130,
            followerCount.toString()
          )
    }
    if (androidXDatabindingProfileProfileNullProfileFollowerCount24) {
      // isChecked is written only when it differs, so rebinding an unchanged profile leaves the
      // toggle's state alone.
      if (this.dtradewButtonView.isChecked != androidXDatabindingViewDataBindingSafeUnboxProfileFollowing9) {
        this.dtradewButtonView.isChecked = androidXDatabindingViewDataBindingSafeUnboxProfileFollowing9
      }
      this.dAvatarView.loadImageWithErrorImage(avatarURL)
      TextViewBindingAdapter.setText(this.dfollowerCountView,
            actionFollowContentDescription)
      setVisibleOrGone(this.dfollowerCountView, followersVisible)
      TextViewBindingAdapter.setText(this.dnameView,
    username)
      if (this.dtchButtonView.isChecked != shallowProfileWatched2) {
        this.dtchButtonView.isChecked = shallowProfileWatched2
      }
    }
    // Listeners are attached only on the invalidate-all pass, and later rebinds keep them because
    // onClick reads mHandler and mProfile at click time.
    if (dirtyFlags and 0x20L != 0L) {
      this.dtradewButtonView.setOnClickListener(this.mCallback62)
      this.dmessageButtonView.setOnClickListener(this.mCallback56)
      this.dgroundView.setOnClickListener(this.mCallback52)
      this.dAvatarView.setOnClickListener(this.mCallback58)
      this.dfollowerCountView.setOnClickListener(this.mCallback54)
      this.dnameView.setOnClickListener(this.mCallback60)
      this.dtchButtonView.setOnClickListener(this.mCallback64)
    }
    // Each button's visibility is updated only when its own flag bit or the invalidate-all bit is
    // dirty.
    if (androidXDatabindingViewDataBindingSafeUnboxFollowEnabled) {
      setVisibleOrGone(this.dtradewButtonView, androidXDatabindingViewDataBindingSafeUnboxFollowEnabled7)
    }
    if (androidXDatabindingViewDataBindingSafeUnboxButtonEnabled) {
      setVisibleOrGone(this.dmessageButtonView, buttonVisible)
    }
    if (androidXDatabindingViewDataBindingSafeUnboxWatchEnabled) {
      setVisibleOrGone(this.dtchButtonView, watchVisible)
    }
  }
}
