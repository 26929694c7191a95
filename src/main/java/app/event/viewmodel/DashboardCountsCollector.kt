/*
 * Hands each value of the repository's dashboard-count flow to CollectorLambda key 1 until the
 * flow ends.
 */
package app.event.viewmodel

class DashboardCountsCollector(private val viewModel: EventViewModel) {
    suspend fun collectDashboardCounts() {
        val dashboardCountsFlow = viewModel.systemRepository.getDashboardCounts()
        dashboardCountsFlow.collect(CollectorLambda(viewModel, 1))
    }
}
