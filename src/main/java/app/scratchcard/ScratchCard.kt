package app.scratchcard

import com.oblelia.oblelia_mobile_android.vo.scratch_card.Ticket

data class ScratchCard(
    val ticket: Ticket?,
    val isTicketScratched: Boolean,
    val cardBackground: String?,
    val scrapingArea: String?,
    val lastTicket: Boolean
)

/**
 * Returns a copy, so lists held in state flows are never changed in place.
 */
fun ScratchCard.markScratched() = this.copy(isTicketScratched = true)

/** A prize-grid item: the prize numbers of a ticket. */
typealias CardScratchUiModel = com.oblelia.oblelia_mobile_android.vo.scratch_card.PrizeNumber

/** The current card as the scratch image shows it: its ticket, its card image and whether it wins nothing. */
data class CurrentScratchCard(val ticket: Ticket, val screenShotPath: String?, val isNonPrized: Boolean)

/** A card as the scratch-card collector builds it, under its argument names. */
fun scratchCardOf(
    card: com.oblelia.oblelia_mobile_android.vo.scratch_card.Ticket?,
    isScratched: Boolean,
    cardBackground: String?,
    scrapingImage: String?,
    isLastCard: Boolean
) = ScratchCard(card, isScratched, cardBackground, scrapingImage, isLastCard)
