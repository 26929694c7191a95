package app.ui.home

import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment
import tabs.navigation.FragmentTransactionType

class SocialFeedReplacer(
    private val fragment: NotificationFragment,
    private val query: String
) {
    suspend fun replace() {
        val result = fragment.couponViewModel.fetchSocialFeed(query)
        result.second?.let { fragment.loadDataSuspend(it) }
        val data = result.first
        if (data != null) {
            // Flag is set before showing the sheet, so the next toolbar update collapses the app
            // bar.
            fragment.isLoaded = true
            fragment.navigationManager?.showFragment(SocialFeedSheetFragment.newInstance(data), FragmentTransactionType.Replace)
        }
    }
}
