/*
 * Waits 600 milliseconds, then smoothly scrolls the event list back to its first row.
 */
package app.discover.fragments

import app.binding.EmptyStateLayoutBinding
import kotlinx.coroutines.delay

internal class ScrollToTopCoroutine(
    private val fragment: EventListFragment
) {
    suspend fun run() {
        delay(600L)
        val binding = fragment.getBinding() as EmptyStateLayoutBinding
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
