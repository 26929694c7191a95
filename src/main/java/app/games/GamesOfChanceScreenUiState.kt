package app.games

/**
 * A null errorMessage means there is no error to show.
 */
data class GamesOfChanceScreenUiState(
    val loading: Boolean,
    val errorMessage: String?,
)
