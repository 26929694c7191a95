/*
 * Renders each game list state through HomeStateCollector type 2; never returns normally.
 */
package app.games

suspend fun GamesOfChanceFragment.collectFilterFlowSuspend(): Nothing = gamesViewModel.gameListUiStateFlow.collect(HomeStateCollector(this, 2))
