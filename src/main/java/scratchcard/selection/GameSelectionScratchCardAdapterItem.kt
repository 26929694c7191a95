package scratchcard.selection

/**
 * Every field is nullable; binding falls back to empty text or zero.
 */
data class GameSelectionScratchCardAdapterItem(
    val id: Int?,
    val purchaseDate: String?,
    val itemTitle: String?,
    val totalCost: Int?,
    val totalTicket: Int?,
    val totalPrize: Int?,
    val unscratchedCardCount: Int?
) {
    val gameId: Int? get() = id
}

/** The purchase rows' name in the history tab and the click and diff helpers. */
typealias GameSelectionItem = GameSelectionScratchCardAdapterItem
