/*
 * Holds the games-of-chance screen state in four MutableStateFlows, each with a read-only view:
 * loading and error, banners, the game grid with its filter chips, and the last favourite change.
 * gameItems is the source of the grid; filterGamesBy gives the games for a chip and
 * computeVisibleGames the chips' disabled flags, so both need rerunning after gameItems or a
 * favourite flag changes. Dashboard loads run through loadGames and its collector, banners through
 * onBannerResult, and several members are second names for others.
 */
package app.games

import androidx.lifecycle.ViewModel
import gamegrid.GamesOfChanceGridItem
import app.remote.BannerRepository
import app.remote.OtherGameApiRepository
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GamesOfChancesGameFilterHorizontalList.GameFilterType
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GameFilterEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.remote.getBanners
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

class GamesOfChanceViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    val bannerRepository: BannerRepository,
    val gamesOfChanceRepository: OtherGameApiRepository
):
    ViewModel() {

    companion object {
        fun ensureHttps(url: String?): String {
            if (url.isNullOrEmpty()) return ""
            return if (url.startsWith("https:")) url else "https:$url"
        }
    }

    /**
     * Starts as loading, so the screen waits until setLoading(false) or setError ends it.
     */
    val loadingState = MutableStateFlow(GamesOfChanceScreenUiState(isLoading = true))
    val loadingStateFlow = loadingState.asStateFlow()

    val bannerUiState = MutableStateFlow(GamesOfChanceBannerUiState(bannerList = emptyList(), bannerListCount = 0))
    val bannerUiStateFlow = bannerUiState.asStateFlow()

    val gameListUiState = MutableStateFlow(GamesOfChanceGridGamesUiState())
    val gameListUiStateFlow = gameListUiState.asStateFlow()

    val favoriteState = MutableStateFlow(GameItemFavState())
    val favoriteStateFlow = favoriteState.asStateFlow()



    /**
     * Kept so onGamesTabChanged and setFilterQuery filter by the last chosen chip.
     */
    var selectedFilter: GameFilterType = GameFilterType.NONE
    var selectedBannerIndex: Int? = null
    /**
     * The full game list that filterGamesBy and computeVisibleGames derive from; changing it does
     * not refresh the flows by itself.
     */
    var gameItems: List<GamesOfChanceGridItem> = emptyList()
    var allGames: List<GameFilterEntity> = emptyList()
    var errorMessage: String? = null
    var initialLoad = true

    fun computeVisibleGames(): List<GameFilterEntity> {
        // A chip is disabled when no game carries its flag, e.g. once the last favourite is
        // removed FAVORITE_GAMES turns disabled; NONE stays enabled.
        val hasFavorites = gameItems.any { it.isFavorite }
        val hasPopular = gameItems.any { it.isPopular }
        val hasNew = gameItems.any { it.isNew }

        // Rebuilds from the chips already shown so their selected flags carry over, falling back
        // to allGames only while that list is empty.
        val source = gameListUiState.value.gameFilterList.ifEmpty { allGames }

        return source.map { item ->
            when (item.gameFilterType) {
                GameFilterType.FAVORITE_GAMES ->
                    GameFilterEntity(item.filterName, item.gameFilterType, item.selected, disabled = !hasFavorites)
                GameFilterType.POPULAR_GAMES ->
                    GameFilterEntity(item.filterName, item.gameFilterType, item.selected, disabled = !hasPopular)
                GameFilterType.NEW_GAMES ->
                    GameFilterEntity(item.filterName, item.gameFilterType, item.selected, disabled = !hasNew)
                GameFilterType.NONE ->
                    GameFilterEntity(item.filterName, item.gameFilterType, item.selected, disabled = false)
            }
        }
    }

    /**
     * Keeps the current error message and changes only the flag.
     */
    fun setLoading(loading: Boolean) {
        loadingState.update {
            GamesOfChanceScreenUiState(
                isLoading = loading,
                errorMessage = it.errorMessage
            )
        }
    }

    /**
     * Also ends loading; a null message clears the shown error.
     */
    fun setError(message: String?) {
        loadingState.update {
            GamesOfChanceScreenUiState(
                isLoading =false,
                errorMessage = message
            )
        }
    }

    /**
     * NONE returns gameItems itself rather than a filtered list.
     */
    fun filterGamesBy(filter: GameFilterType): List<GamesOfChanceGridItem> {
        return when (filter) {
            GameFilterType.FAVORITE_GAMES -> gameItems.filter { it.isFavorite == true }
            GameFilterType.POPULAR_GAMES -> gameItems.filter { it.isPopular == true }
            GameFilterType.NEW_GAMES -> gameItems.filter { it.isNew == true }
            GameFilterType.NONE -> gameItems
        }
    }


    /**
     * The game the screen was opened for (its "redirect_url_for_game" argument), if any; the
     * dashboard's collector matches the games' redirect paths against it under errorMessage.
     */
    var redirectUrl: String? by this::errorMessage

    /** The filter chips as the screen builds them; the same list as allGames. */
    var gameFilters: List<GameFilterEntity>
        get() = allGames
        set(value) { allGames = value }

    /**
     * Second names for the dispatcher and flows above; writing through the underscored ones
     * changes the same state.
     */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher
    val _gameListUiState get() = gameListUiState
    val _favoriteState get() = favoriteState
    val uiState: StateFlow<GamesOfChanceGridGamesUiState> get() = gameListUiStateFlow
    /**
     * Each projects one field of the loading state.
     */
    val isLoading: Flow<Boolean> get() = loadingStateFlow.map { it.isLoading }
    val errorMessageFlow: Flow<String?> get() = loadingStateFlow.map { it.errorMessage }
    var isResumed = false

    /** True while a banner request runs; the banner collector clears it on its answer. */
    var isRequestRunning = false
    val _uiState get() = bannerUiState
    fun showError(message: String?) = setError(message)

    fun setResume(isResumed: Boolean) {
        this.isResumed = isResumed
    }

    /** A successful banner answer replaces the banner list; the others leave it as it is. */
    fun onBannerResult(result: Resource<Any?>) {
        if (result.status != Status.SUCCESS) return
        // Non-list data gives no banners and non-BannerResponse elements are dropped, so the count
        // matches the list.
        val banners = (result.data as? List<*>)?.filterIsInstance<BannerResponse>() ?: emptyList()
        bannerUiState.value = GamesOfChanceBannerUiState(banners, banners.size)
    }

    /**
     * Suspends until the repository's flow ends, applying each emission in order.
     */
    suspend fun fetchBannerList() = bannerRepository.getBanners("games_of_chance").collect { onBannerResult(it) }

    /**
     * Runs the same dashboard load as fetchRecentGames, so calling both loads twice.
     */
    suspend fun populateUiStateAfterLoading() = loadGames()

    /** The dashboard answer carries the recent games and the live prizes with the game list. */
    suspend fun fetchRecentGames() = loadGames()

    fun fetchLiveEarningsFeeds() = Unit

    /** Filters the grid again by the selected chip. */
    fun onGamesTabChanged() {
        gameListUiState.update { it.copy(games = filterGamesBy(selectedFilter)) }
    }

    /**
     * Stores the chip's type and refilters the grid at once.
     */
    fun setFilterQuery(filter: GameFilterEntity) {
        selectedFilter = filter.gameFilterType
        onGamesTabChanged()
    }

    /**
     * Adding is delegated to loadGameDetails with the slug.
     */
    suspend fun addFavorite(slug: String) = loadGameDetails(slug)

    /** A favourite game is removed from the favourites, any other one added. */
    suspend fun favGame(game: GamesOfChanceGridItem) {
        val slug = game.slug
        if (slug.isNullOrEmpty()) return
        if (game.isFavorite) updateFavorite(slug) else addFavorite(slug)
    }
}
