/*
 * Collects the dashboard counts flow in the view model's scope and hands every emitted value to
 * onFetchOddChangeResult, either directly or as a suspend block.
 */
package app.social2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The dashboard counts' collection as the block that the highlights screen launches. */
class DashboardCountsJob(private val viewModel: EventViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in is ignored; the collection runs in the view model's own scope, so it
     * stops when the view model is cleared.
     */
    override suspend fun invoke(scope: CoroutineScope) = runDashboardCounts(viewModel)
}

internal fun runDashboardCounts(viewModel: EventViewModel) {
    viewModel.viewModelScope.launch {
        val dashboardCounts = viewModel.systemRepository.getDashboardCounts()
        dashboardCounts.collect { v ->
            viewModel.onFetchOddChangeResult(v)
        }
    }
}
