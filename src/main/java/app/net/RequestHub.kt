package app.net

import android.view.View
import app.coupon3.SocialProfileFragment
import login.viewmodel.VisibilityListener

/**
 * source has a different type for each interface method, and each method casts it to the type it
 * needs. The roles that R8 merged in from libraries (retrofit callbacks and adapters, Huawei URL
 * providers and Wi-Fi scans, a repository factory) are left to those libraries.
 */
class RequestHub(var source: Any? = null) : VisibilityListener {

    override fun onVisibilityChanged(show: Boolean) {
        val fragment = source as SocialProfileFragment

        // The loading state is the inverse of show, and the list is visible only while show is
        // false.
        fragment.profileViewModel.loadingState.setValue(!show)
        val binding = fragment.binding
        val list = binding.list
        if (list != null) {
            list.visibility = if (!show) View.VISIBLE else View.GONE
        }
    }
}
