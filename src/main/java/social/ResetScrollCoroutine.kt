/*
 * Waits 100 ms and reloads the feed with a spinner when the view model has a filter id, then
 * scrolls to the top. Any exception is logged instead of being rethrown.
 */
package social

import kotlinx.coroutines.delay
import logging.logError

class ResetScrollCoroutine(private val fragment: SocialFeedFragment) {
    
    suspend fun execute() {
        try {
            delay(100)
            
            if (fragment.getFeedViewModel().filterId.isNotEmpty()) {
                fragment.showLoading()
                fragment.resetFeedList()
            }
            fragment.binding.recyclerView.scrollToPosition(0)
        } catch (e: Exception) {
            e.logError()
        }
    }
}
