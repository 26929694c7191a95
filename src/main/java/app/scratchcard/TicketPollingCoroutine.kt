/*
 * Polls the current coupon's ticket until the server marks it checked, then shows that ticket as
 * the only card. pollCount is shared view-model state that sets both the wait and the cut-off.
 * Each unchecked response raises it and calls pollTicket again from inside the collect.
 */
package app.scratchcard

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun ScratchCardViewModel.pollTicket() {
    setLoading(true)
    // Give up after five attempts
    if (pollCount >= 5) {
        scratchCardState.update { it.copy(loading = false, errorMessage = "Ticket could not be checked") }
        return
    }

    // Wait between retries
    if (pollCount > 0) {
        // Example: from pollCount 0, the first request goes out at once and each retry waits 2
        // seconds, so at most five requests and about 8 seconds of waiting happen before the
        // cut-off. A later call starts from whatever count is left.
        delay(2_000)
    }

    // ticketNumber must be set before polling starts.
    scratchCardRepository.getTicket(ticketNumber!!).collect {
        // Statuses other than SUCCESS and ERROR are ignored, which leaves loading on.
        when (it.status) {
            ApiResult.Status.SUCCESS -> {
                val ticket = it.data!!
                if (ticket.checked) {
                    scratchCardState.update {
                        it.copy(loading = false, ticket = ticket, errorMessage = null)
                    }
                    cardState.update {
                        it.copy(
                            scratchCards = listOf(
                                ScratchCard(
                                    ticket.ticket,
                                    ticket.ticketScratched,
                                    ticket.background,
                                    ticket.scrapingArea,
                                    true
                                )
                            ),
                            currentCardPosition = 0
                        )
                    }
                } else {
                    pollCount++
                    pollTicket()
                }
            }
            ApiResult.Status.ERROR -> {
                scratchCardState.update { state ->
                    state.copy(loading = false, ticket = null, errorMessage = it.message)
                }
                // On error the card list is emptied too, so no card from an earlier load stays on
                // screen.
                cardState.update {
                    it.copy(scratchCards = emptyList(), currentCardPosition = 0)
                }
            }
        }
    }
}
