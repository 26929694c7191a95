package app.social2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun runDashboardCounts(viewModel: DashboardViewModel) {
    viewModel.viewModelScope.launch {
        val dashboardCounts = viewModel.systemRepository.getDashboardCounts()
        // Every emitted value is forwarded, in emission order, until the scope is cancelled.
        dashboardCounts.collect { v ->
            viewModel.onFetchOddChangeResult(v)
        }
    }
}
