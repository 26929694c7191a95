package app.scratchcard

/**
 * Cost, ticket count and biggest prize may be null; totalPrize never is.
 */
data class ScratchCardsUiState(val scratchCards: List<ScratchCard>, val currentCardPosition: Int, val totalCost: Int?, val totalTicket: Int?, val biggestPrize: Int?, val totalPrize: Int, val nextItemAvailable: Boolean, val prevItemAvailable: Boolean, val showGoToNextButton: Boolean, val items: List<CardScratchUiModel> = emptyList(), val selectedPrizeId: Int? = null, val showAllItems: Boolean = false)
