package app.dashboard

import app.bulletin5.BulletinViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The dashboard's live-count poller: once a minute the last event types answer is published
 * again, so the dashboard redraws its live count and type row. Runs until the view model's scope
 * ends.
 */
class EventTypePollingCoroutine(
    private val viewModel: BulletinViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(60_000L)
            viewModel.eventTypeResource.value?.let { viewModel.eventTypeResource.postValue(it) }
        }
    }
}
