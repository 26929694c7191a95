package app.games

/**
 * Refresh flag feeds branch 3. A true value restarts every fetch.
 */
suspend fun GamesOfChanceFragment.collectLoadingFlowSuspend() = sharedViewModel.isRefreshingFlow.collect(HomeStateCollector(this, 3))
