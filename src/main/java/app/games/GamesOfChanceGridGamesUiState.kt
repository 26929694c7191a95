package app.games

import gamegrid.GamesOfChanceGridItem

/**
 * Collectors compare these lists by equality and skip a resubmit when nothing changed.
 */
data class GamesOfChanceGridGamesUiState(
    val games: List<GamesOfChanceGridItem>,
    val recentGames: List<GamesOfChanceGridItem>,
    val liveEarningsFeed: List<GamesOfChanceGridItem>,
    val gameFilterList: List<GamesOfChanceGridItem>,
    val matchedItemWithDeeplink: GamesOfChanceGridItem?,
)
