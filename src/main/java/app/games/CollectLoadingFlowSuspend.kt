/*
 * Passes each shared refreshing flag to HomeStateCollector type 3; never returns normally.
 */
package app.games

suspend fun GamesOfChanceFragment.collectLoadingFlowSuspend(): Nothing = sharedViewModel.isRefreshingFlow.collect(HomeStateCollector(this, 3))
