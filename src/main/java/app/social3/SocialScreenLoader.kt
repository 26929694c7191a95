/*
 * Waits 100 ms, then hides the progress view while keeping its space, empties the winners list and
 * cancels the filter's feed scope.
 */
package app.social3

import android.view.View

class SocialScreenLoader(
    private val fragment: SocialFeedsFragment
) {
    suspend fun run() {

        kotlinx.coroutines.delay(100)
        fragment.binding2.progressView.visibility = View.INVISIBLE
        fragment.feedAdapter.refreshWinners(ArrayList())
        fragment.feedFilterViewModel.value.feedScope.cancel()
    }
}
