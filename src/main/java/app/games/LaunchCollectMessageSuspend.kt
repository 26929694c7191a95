/*
 * Collects loading state while the fragment is STARTED, restarting on each return.
 */
package app.games

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun GamesOfChanceFragment.launchCollectMessageSuspend() = repeatOnLifecycle(Lifecycle.State.STARTED) { collectMessageFlowSuspend() }
