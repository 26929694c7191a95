/*
 * Collects banner state while the fragment is STARTED, restarting on each return.
 */
package app.games

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun GamesOfChanceFragment.launchCollectStartedSuspend() = repeatOnLifecycle(Lifecycle.State.STARTED) { collectGamesFlowSuspend() }
