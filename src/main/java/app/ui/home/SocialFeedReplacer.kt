/*
 * Fetches a social feed for query and hands any second pair value to loadDataSuspend. When first
 * is non-null, it marks the fragment loaded and replaces the current screen with a
 * SocialFeedSheetFragment.
 */
package app.ui.home

import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tabs.navigation.FragmentTransactionType

class SocialFeedReplacer(
    private val fragment: NotificationFragment,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run as a launch block: loads the feed and shows it in place. */
    override suspend fun invoke(scope: CoroutineScope) = replace()

    suspend fun replace() {
        val result = fragment.couponViewModel.fetchSocialFeed(query)
        result.second?.let { fragment.loadDataSuspend(it) }
        val data = result.first
        if (data != null) {
            // This flag makes ToolbarHeightUpdater collapse the app bar on its next run.
            fragment.isLoaded = true
            fragment.navigationManager?.showFragment(SocialFeedSheetFragment.newInstance(data), FragmentTransactionType.Replace)
        }
    }
}
