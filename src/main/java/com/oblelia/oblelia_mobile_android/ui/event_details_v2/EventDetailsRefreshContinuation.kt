/*
 * Suspends until a given Job finishes, either as a plain function or as an object usable wherever
 * a suspending block receiving a CoroutineScope is expected.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun refreshEventDetails(task: Job) {
    task.join()
}

/** The same wait as a launch block. */
class EventDetailsRefreshContinuation(
    private val task: Job,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshEventDetails(task)
}
