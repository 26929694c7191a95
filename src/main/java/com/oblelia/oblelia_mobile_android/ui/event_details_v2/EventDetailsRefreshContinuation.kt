package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import kotlinx.coroutines.Job as A_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends until task.m() returns and adds no work of its own.
 */
internal suspend fun refreshEventDetails(task: A_2) {
    task.join()
}

/** [refreshEventDetails] as a launch block: the posts page's refresh waits for its first load. */
class EventDetailsRefreshContinuation(
    private val task: A_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshEventDetails(task)
}
