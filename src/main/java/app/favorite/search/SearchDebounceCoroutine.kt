/*
 * Waits 300 ms, then calls setupObservers; if the scope is cancelled during the wait, that call
 * never happens.
 */
package app.favorite.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SearchDebounceCoroutine(private val fragment: LiveResultsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        fragment.setupObservers()
    }
}
