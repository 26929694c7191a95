package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as A_2

/**
 * Suspends until task.m() returns and adds no work of its own.
 */
internal suspend fun refreshEventDetails(task: A_2) {
    task.join()
}

/** The same wait as a launch block. */
class EventDetailsRefreshContinuation(
    private val task: A_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshEventDetails(task)
}
