/*
 * Applies each favorite change through HomeStateCollector type 1; never returns normally.
 */
package app.games

suspend fun GamesOfChanceFragment.collectRecentFlowSuspend(): Nothing = gamesViewModel.favoriteStateFlow.collect(HomeStateCollector(this, 1))
