/*
 * After 300 ms, scrolls the feed to the top, but only when the feeds' status is 1.
 */
package social

import kotlinx.coroutines.delay

class TabScrollCoroutine(private val fragment: SocialFeedFragment) {
    
    suspend fun execute() {
        delay(300)
        if (fragment.getFeedViewModel().feeds.status == 1) fragment.binding.recyclerView.scrollToPosition(0)
    }
}
