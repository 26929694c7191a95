/*
 * Single-argument callback whose action is chosen by kind. With 0 it refreshes the list through
 * ProfileRefresher, with 1 it shows or hides loading, and with any other value it sets the profile
 * button's badge and the page index from an unread-count response. Each kind casts the response
 * unchecked, so a wrong payload throws.
 */
package app.ui.home

import androidx.lifecycle.lifecycleScope
import com.oblelia.data.network.system.model.UnreadCountListResponse
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import app.binding.MainBinding
import app.coupon.model.ProfileViewModel
import kotlinx.coroutines.launch

class HomeFunctionAdapter(
    private val fragment: NotificationFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                // A null list is passed on; ProfileRefresher then leaves the adapter untouched.
                val list = response as List<*>?
                fragment.lifecycleScope.launch {
                    ProfileRefresher(fragment, list).refresh()
                }
            }
            1 -> {
                val it = response as Boolean
                if (it) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            else -> {
                val resp = response as UnreadCountListResponse
                val mainActivity = fragment.activity as MainActivity
                // The badge count depends on the profile view model's followersPageIndex.
                val count = resp.getProfilePhotoUnreadCount(
                    (fragment.notificationViewModel.value as ProfileViewModel).followersPageIndex
                )
                (mainActivity.binding as MainBinding).profileButton.setNotificationCount(count)
                // A zero unread count leaves pageIndex at its previous value.
                if (resp.notificationUnreadCount != 0) {
                    fragment.pageIndex = resp.notificationUnreadCount
                }
            }
        }
    }
}
