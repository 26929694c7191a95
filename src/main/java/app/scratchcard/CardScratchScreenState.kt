/*
 * Holds the screen's loading flag, optional error message and a flag for returning to the user's
 * cards.
 */
package app.scratchcard

data class CardScratchScreenState(
    val loading: Boolean,
    val errorMessage: String?,
    val backToMyCardsScreen: Boolean,
)
