/*
 * Holds the game list's content as one immutable value: grid games, recent games, live earnings,
 * filter chips and an optional grid item, each empty or null by default.
 */
package app.games

import app.earnings.LiveEarningsEntity
import app.games.recent.GamesOfChanceRecentGameItemEntity
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GameFilterEntity
import gamegrid.GamesOfChanceGridItem

data class GamesOfChanceGridGamesUiState(
    val games: List<GamesOfChanceGridItem> = emptyList(),
    val recentGames: List<GamesOfChanceRecentGameItemEntity> = emptyList(),
    val liveEarningsFeed: List<LiveEarningsEntity> = emptyList(),
    val gameFilterList: List<GameFilterEntity> = emptyList(),
    val matchedItemWithDeeplink: GamesOfChanceGridItem? = null,
)
