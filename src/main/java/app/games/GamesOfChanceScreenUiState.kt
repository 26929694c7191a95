/*
 * Carries the screen's loading flag and optional error; loading mirrors isLoading.
 */
package app.games

data class GamesOfChanceScreenUiState(
    val isLoading: Boolean,
    val errorMessage: String? = null,
) {
    val loading: Boolean get() = isLoading
}
