/*
 * A suspending body run in a caller's coroutine scope: after a cancellable 400 ms delay, it turns
 * off the swipe-refresh spinner in the fragment's bulletin binding.
 */
package app.fragments

import app.binding.BulletinFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshCoroutine(private val fragment: LiveStreamBulletinFragment) : suspend (CoroutineScope) -> Unit {
  // Stops the pull-to-refresh indicator after a short delay
  override suspend fun invoke(scope: CoroutineScope) {
    delay(400L)
    fragment.getBinding() as BulletinFragmentBinding
    (fragment.getBinding() as BulletinFragmentBinding).swipeRefresh.setRefreshing(false)
  }
}
