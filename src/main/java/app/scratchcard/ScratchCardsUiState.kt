/*
 * Holds the scratch-card screen's state as one immutable value, from the card list and current
 * position to prize totals and navigation flags. The extension copy maps another set of parameter
 * names onto the first eight fields. Each call of it leaves items, selectedPrizeId, showAllItems
 * and showGoToNextButton as they were.
 */
package app.scratchcard

/**
 * The last three fields have defaults, so a new state can leave them out and start with no rows,
 * no selected prize and a collapsed list.
 */
data class ScratchCardsUiState(val scratchCards: List<ScratchCard>, val currentCardPosition: Int, val totalCost: Int?, val totalTicket: Int?, val biggestPrize: Int?, val totalPrize: Int, val nextItemAvailable: Boolean, val prevItemAvailable: Boolean, val showGoToNextButton: Boolean, val items: List<CardScratchUiModel> = emptyList(), val selectedPrizeId: Int? = null, val showAllItems: Boolean = false)

/** copy under the names the scratch-card collector (BulletinFlowCollector kind 7) sets. */
fun ScratchCardsUiState.copy(
    cards: List<ScratchCard> = scratchCards,
    currentPlayingCardIndex: Int = currentCardPosition,
    totalCost: Int? = this.totalCost,
    totalTickets: Int? = totalTicket,
    biggestPrize: Int? = this.biggestPrize,
    totalPrize: Int = this.totalPrize,
    isWinVisible: Boolean = nextItemAvailable,
    isExchangeButtonVisible: Boolean = prevItemAvailable
) = copy(
    scratchCards = cards, currentCardPosition = currentPlayingCardIndex, totalCost = totalCost,
    totalTicket = totalTickets, biggestPrize = biggestPrize, totalPrize = totalPrize,
    nextItemAvailable = isWinVisible, prevItemAvailable = isExchangeButtonVisible
)
