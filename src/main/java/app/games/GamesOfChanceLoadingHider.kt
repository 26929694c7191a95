/*
 * Waits 800 ms, then hides the shimmer and shows the games content.
 */
package app.games

import app.extensions.hide
import app.extensions.show
import kotlinx.coroutines.delay

suspend fun GamesOfChanceFragment.hideLoadingShimmer() {
        delay(800)
        binding.inner.shimmer.hide()
        binding.dataHolder.gamesOfChanceHolder.show()
}
