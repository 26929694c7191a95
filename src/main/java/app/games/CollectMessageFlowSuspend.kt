/*
 * Renders each loading state through HomeStateCollector's fallback branch; never returns normally.
 */
package app.games

suspend fun GamesOfChanceFragment.collectMessageFlowSuspend(): Nothing = gamesViewModel.loadingStateFlow.collect(HomeStateCollector(this, 4))
