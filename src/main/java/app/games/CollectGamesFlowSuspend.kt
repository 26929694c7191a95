/*
 * Renders each banner state through HomeStateCollector type 0; never returns normally.
 */
package app.games

suspend fun GamesOfChanceFragment.collectGamesFlowSuspend(): Nothing = gamesViewModel.bannerUiStateFlow.collect(HomeStateCollector(this, 0))
