/*
 * Binds one profile row (avatar, username and action button) to a ShallowProfile and a
 * BlockedUsersFragment. The setters store their value, set a dirty bit and request a rebind.
 * executeBindings loads the avatar and username and, on a full rebind, attaches three
 * ClickListeners. Avatar and username clicks open the social profile screen for the profile's id,
 * while the action button asks the fragment to remove the profile inside a coroutine.
 */
package app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.blockedusers.BlockedUsersFragment
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import app.coupon3.SocialProfileFragment
import app.image.loadImage
import app.common.utils.StringBuilders
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType

class ShallowProfileBinding private constructor(view: View, bindings: Array<Any?>) :
    ViewDataBinding(null, view, 0), ClickHandler {

    /**
     * Maps four views (the root plus three children) with no includes and no id lookups.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, null))

    @JvmField
    var profile: ShallowProfile? = null

    /**
     * Read only in onClick, never in executeBindings, so changing it needs no view update.
     */
    @JvmField
    var viewModel: BlockedUsersFragment? = null

    @JvmField
    val avatarView: AppCompatImageView = bindings[1] as AppCompatImageView

    @JvmField
    val usernameView: ObleliaTextView = bindings[2] as ObleliaTextView

    @JvmField
    val actionButton: ObleliaTextView = bindings[3] as ObleliaTextView

    // Bits: 1 profile, 2 viewModel, 4 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Id 3, attached to actionButton; mCallback7 (id 1) goes to avatarView and mCallback8 (id 2)
     * to usernameView.
     */
    @JvmField
    val mCallback9: ClickListener

    @JvmField
    val mCallback7: ClickListener

    @JvmField
    val mCallback8: ClickListener

    init {
        avatarView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        usernameView.tag = null
        actionButton.tag = null
        setRootTag(view)
        mCallback9 = ClickListener(this, 3)
        mCallback7 = ClickListener(this, 1)
        mCallback8 = ClickListener(this, 2)
        // Replaces the initial flags with bit 4, so the first pass binds the profile fields and
        // attaches the listeners.
        invalidateAll()
    }

    /**
     * Sets bit 2, which executeBindings ignores; the fragment is only read when a click arrives.
     */
    fun setViewModel(viewModel: BlockedUsersFragment?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(22)
        requestRebind()
    }

    fun setProfile(profile: ShallowProfile?) {
        this.profile = profile
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(33)
        requestRebind()
    }

    /**
     * Ids 1 and 2 behave the same, so tapping the avatar or the username both navigate. With no
     * fragment set, or no navigator, the click does nothing. Each branch expects profile to be set
     * whenever the fragment is, since `!!` throws on null.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val profile = profile
                val fragment: BaseFragment<*>? = viewModel
                if (fragment != null) {
                    val clickedProfile = profile!!
                    val navigator = fragment.navigator()
                    if (navigator != null) {
                        // Opens the profile screen for the clicked id as a replace transaction;
                        // the final true is passed through to navigate.
                        navigator.navigate(
                            SocialProfileFragment.newInstance(clickedProfile.id),
                            FragmentTransactionType.Replace,
                            true
                        )
                    }
                }
            }
            2 -> {
                val profile = profile
                val fragment: BaseFragment<*>? = viewModel
                if (fragment != null) {
                    val clickedProfile = profile!!
                    val navigator = fragment.navigator()
                    if (navigator != null) {
                        navigator.navigate(
                            SocialProfileFragment.newInstance(clickedProfile.id),
                            FragmentTransactionType.Replace,
                            true
                        )
                    }
                }
            }
            3 -> {
                val profile = profile
                val viewModel = viewModel
                if (viewModel != null) {
                    val removedProfile = profile!!
                    // removeProfile runs on the main dispatcher inside the fragment's
                    // lifecycleScope, so it is cancelled together with that scope.
                    viewModel.lifecycleScope.launch(Dispatchers.Main) {
                        viewModel.removeProfile(removedProfile)
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val profile = profile
        // 5 is bit 1 (profile set) plus bit 4 (full rebind). On the first pass with no profile,
        // both views receive null.
        val profileDirty = dirtyFlags and 5L
        var username: String? = null
        var avatar: String? = null
        if (profileDirty != 0L && profile != null) {
            username = profile.username
            avatar = profile.avatar
        }
        if (profileDirty != 0L) {
            avatarView.loadImage(avatar)
            StringBuilders.setText(usernameView, username)
        }
        // Listeners are attached only on a full rebind, that is, once after construction or after
        // each invalidateAll.
        if ((dirtyFlags and 4L) != 0L) {
            avatarView.setOnClickListener(mCallback7)
            usernameView.setOnClickListener(mCallback8)
            actionButton.setOnClickListener(mCallback9)
        }
    }

    /**
     * Depends only on this binding's flags, since it has no included bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * 33 and 22 match the ids notified by setProfile and setViewModel; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (33 == variableId) {
            setProfile(variable as ShallowProfile?)
            return true
        }
        if (22 == variableId) {
            setViewModel(variable as BlockedUsersFragment?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sDefaultFlag: Int = 0
    }
}
