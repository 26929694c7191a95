/*
 * Collects dashboard resources for GamesOfChanceViewModel. A success clears loading, rebuilds the
 * game grid items and the recently played and live prize lists, then publishes one
 * GamesOfChanceGridGamesUiState. An error goes to setError, and loading or any other status only
 * switches the loading flag. Image urls pass through ensureHttps. gameItems is stored before
 * computeVisibleGames, the focused item lookup and filterGamesBy run.
 */
package app.games

import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameDashboard
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import app.games.recent.GamesOfChanceRecentGameItemEntity
import app.earnings.LiveEarningsEntity
import gamegrid.GamesOfChanceGridItem
import app.deeplink.SectionRoute
import kotlinx.coroutines.flow.FlowCollector

class GameDashboardCollector(
    private val viewModel: GamesOfChanceViewModel
) : FlowCollector<Resource<OtherGameDashboard>> {

    override suspend fun emit(value: Resource<OtherGameDashboard>) {
        when (value.status) {
            Status.SUCCESS -> {
                viewModel.setLoading(false)

                // A response without data or games leaves an empty grid.
                viewModel.gameItems =
                    value.data?.games?.map {
                        var redirectUrlEdited = it.redirectUrl

                        // A url exactly equal to "/" plus the Raffle or ScratchCardList host is
                        // prefixed with "/" plus the EvneTia host; any other url, including longer
                        // paths, is kept as is.
                        if (redirectUrlEdited == "/${SectionRoute.Raffle.host}" || redirectUrlEdited == "/${SectionRoute.ScratchCardList.host}"){
                            redirectUrlEdited = "/${SectionRoute.EvneTia.host}$redirectUrlEdited"
                        }

                        // Null popular, new and favorite flags count as false.
                        GamesOfChanceGridItem(
                            redirectUrlEdited,
                            GamesOfChanceViewModel.ensureHttps(it.image),
                            it.isPopular == true,
                            it.isNew == true,
                            it.isFavorite == true,
                            it.slug,
                            it.name
                        )
                    } ?: emptyList()

                val dashboard = value.data

                val recentlyPlayedItems = dashboard?.lastPlayedGames?.map { item ->
                    GamesOfChanceRecentGameItemEntity(
                        item.slug,
                        GamesOfChanceViewModel.ensureHttps(item.image)
                    )
                } ?: emptyList()

                val earningItems = dashboard?.livePrizes?.map {
                    LiveEarningsEntity(
                        it.username,
                        it.amount,
                        it.name,
                        it.slug,
                        it.givendate,
                    )
                } ?: emptyList()

                val visibleGames = viewModel.computeVisibleGames()

                // A non-empty errorMessage is matched against redirect urls to choose the item to
                // focus; no match or no message gives null.
                val focusedItem =
                    if (!viewModel.errorMessage.isNullOrEmpty()) {
                        viewModel.gameItems.firstOrNull {
                            it.redirectUrl == viewModel.errorMessage
                        }
                    } else null

                // transform each game item global to local by filter option
                while (true) {
                    val prevState = viewModel.gameListUiState.value
                    val newState =
                        GamesOfChanceGridGamesUiState(
                            // transfrom raw list to filtered local state
                            viewModel.filterGamesBy(viewModel.selectedFilter),
                            recentlyPlayedItems,
                            earningItems,
                            visibleGames,
                            focusedItem
                        )
                    // If another writer changed gameListUiState after it was read, compareAndSet
                    // fails and the state is rebuilt from a fresh read.
                    if (viewModel.gameListUiState.compareAndSet(prevState, newState)) break
                }
            }

            Status.ERROR -> {
                viewModel.setError(value.message)
            }

            Status.LOADING -> {
                viewModel.setLoading(true)
            }

            else -> {
                // Statuses other than the three handled ones only stop the loading indicator.
                viewModel.setLoading(false)
            }
        }
    }
}
