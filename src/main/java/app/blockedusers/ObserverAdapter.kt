package app.blockedusers

import android.view.View
import androidx.lifecycle.Observer
import app.profiles.ProfileListAdapter
import androidx.lifecycle.lifecycleScope
import app.forgotpassword.PasswordRemindBottomSheet
import changepassword.ChangePasswordFragment
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.launch

/**
 * The observer the screens hand their request states to; index picks the screen:
 * 0 the blocked users' list (BlockedUsersFragment), 2 a password change (ChangePasswordFragment),
 * 4 the password-remind answer (PasswordRemindBottomSheet). Any other index shows the loading state
 * of its screen while a request runs and the server's message when it fails. With the index first,
 * the target is a callback that gets the value.
 */
class ObserverAdapter(private val target: Any?, private val index: Int) : Observer<Any?> {

    constructor(index: Int, target: Any?) : this(target, index)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val fragment = target as BlockedUsersFragment
                fragment.hideLoading()
                fragment.lifecycleScope.launch {
                    ProfileEmptyStateUpdater(value as List<ShallowProfile>?, fragment).update()
                    // The new ones join the list after the empty state has been told of them.
                    (fragment.state.value as ProfileListAdapter).run {
                        profiles.addAll((value as List<ShallowProfile>?).orEmpty().filterNot { it in profiles })
                        notifyDataSetChanged()
                    }
                }
            }
            2 -> {
                val fragment = target as ChangePasswordFragment
                val resource = value as Resource<*>? ?: return
                showState(fragment, resource)
                if (resource.status != Status.LOADING) {
                    fragment.binding.layoutContent.visibility = View.VISIBLE
                    fragment.binding.layoutProgress.visibility = View.GONE
                }
                if (resource.status == Status.SUCCESS) fragment.navManager.goBack()
            }
            4 -> PasswordRemindBottomSheet.handleFirstStepResult(target as PasswordRemindBottomSheet, value as Resource<*>?)
            else -> when (target) {
                is Function1<*, *> -> (target as (Any?) -> Any?).invoke(value)
                else -> (value as? Resource<*>)?.let { showState(target, it) }
            }
        }
    }

    private fun showState(screen: Any?, resource: Resource<*>) {
        when (screen) {
            is BaseFragment<*> -> when (resource.status) {
                Status.LOADING -> screen.showLoading()
                Status.ERROR -> {
                    screen.hideLoading()
                    screen.showMessage(resource.message)
                }
                else -> screen.hideLoading()
            }
            is BaseBottomSheetFragment<*> -> when (resource.status) {
                Status.LOADING -> screen.context?.let { screen.dialogManager?.show(it) }
                else -> screen.dialogManager?.hide()
            }
        }
    }
}
