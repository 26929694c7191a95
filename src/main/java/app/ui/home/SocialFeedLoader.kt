/*
 * Coroutine block that fetches a social feed for query. When data comes back, it opens the feed's
 * detail screen as an added fragment, first hiding the main navigation bar if hideMain is set. The
 * fetch yields a pair: any second value goes to loadDataSuspend before first is checked.
 */
package app.ui.home

import app.socialfeed.detail.SocialFeedDetailFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tabs.navigation.FragmentTransactionType

class SocialFeedLoader(
    private val fragment: NotificationFragment,
    private val query: String,
    private val hideMain: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run as a launch block: loads the feed and opens it. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val result = fragment.couponViewModel.fetchSocialFeed(query)
        result.second?.let { fragment.loadDataSuspend(it) }
        val data = result.first
        if (data != null) {
            if (hideMain) {
                val activity = fragment.activity
                // Only a MainActivity host can hide its bar; other hosts skip this step.
                if (activity is MainActivity) {
                    activity.setNavigationBarVisible(false)
                }
            }
            val fm = fragment.navigationManager
            // Without a navigation manager the feed is fetched but nothing opens.
            if (fm != null) {
                val sheet = SocialFeedDetailFragment.newInstance(data)
                fm.openFragment(sheet, FragmentTransactionType.Add, true)
            }
        }
    }
}
