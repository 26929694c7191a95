/*
 * Applies a game-details fetch: success flags the game as favourite, then republishes the filter
 * list and favourite state; an error records its message.
 */
package app.games

import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError
import kotlinx.coroutines.flow.update

internal suspend fun GamesOfChanceViewModel.loadGameDetails(gameSlug: String) {
    gamesOfChanceRepository.fetchGameDetails(gameSlug).also {
        when (it) {
            is Success<*> -> {
                // Only the first item with this slug is flagged, in place, before
                // computeVisibleGames reads it; an unknown slug flags nothing.
                gameItems.find { gameItem -> gameItem.slug == gameSlug }?.isFavorite = true

                _gameListUiState.update { currentState ->
                    currentState.copy(gameFilterList = computeVisibleGames())
                }

                _favoriteState.update { currentState -> currentState.copy(gameSlug, true) }
            }
            is TapiError -> setError(it.e.message)
        }
    }
}
