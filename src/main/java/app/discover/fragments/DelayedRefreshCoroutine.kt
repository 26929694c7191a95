/*
 * Waits 200 milliseconds, then refreshes the event list fragment's feed pager.
 */
package app.discover.fragments

import kotlinx.coroutines.delay

internal class DelayedRefreshCoroutine(
    private val fragment: EventListFragment
) {
    suspend fun run() {
        delay(200L)
        fragment.listViewModel.feedPager.refresh()
    }
}
