/*
 * Handles a favourite removal for one slug: a repository error goes to setError, while a success
 * clears the matching item's flag, rebuilds the filter chips so FAVORITE_GAMES can turn disabled,
 * and emits the slug as no longer favourite.
 */
package app.games

import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError
import kotlinx.coroutines.flow.update

suspend fun GamesOfChanceViewModel.updateFavorite(slugName: String) {
        when (val resp = gamesOfChanceRepository.fetchAlternateResource(slugName)) {
            is TapiError -> {
                setError(resp.e.message)
            }

            is Success<*> -> {

                val gridItem = gameItems.find { it.slug == slugName }
                gridItem?.isFavorite = false

                gameListUiState.update { it.copy(gameFilterList = computeVisibleGames()) }
                favoriteState.update { GameItemFavState(slug = slugName, isFavorite = false) }
            }
        }
    }
