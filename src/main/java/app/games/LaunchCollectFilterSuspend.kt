/*
 * Collects game list state while the fragment is STARTED, restarting on each return.
 */
package app.games

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun GamesOfChanceFragment.launchCollectFilterSuspend() = repeatOnLifecycle(Lifecycle.State.STARTED) { collectFilterFlowSuspend() }
