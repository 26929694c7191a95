/*
 * Collects favorite changes while the fragment is STARTED, restarting on each return.
 */
package app.games

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun GamesOfChanceFragment.launchCollectRecentSuspend() = repeatOnLifecycle(Lifecycle.State.STARTED) { collectRecentFlowSuspend() }
