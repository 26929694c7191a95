package app.scratchcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.remote.OtherGameApiRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Keeps screen state (loading, ticket, error) and pager state in flows that pollTicket also
 * updates, and the current ticket number in ticketNumber.
 */
class ScratchCardViewModel(
    val ioDispatcher: CoroutineDispatcher,
    internal val scratchCardRepository: OtherGameApiRepository
) : ViewModel() {

    internal val scratchCardState = MutableStateFlow(
        CardScratchScreenState(null, false, false)
    )
    val scratchCardStateFlow = scratchCardState.asStateFlow()

    internal val cardState = MutableStateFlow(
        ScratchCardsUiState(
            listOf(), 0, null,
            null, null, 0,
            false, false, false
        )
    )
    val cardStateFlow = cardState.asStateFlow()

    private val ticketState = MutableStateFlow(
        CardScratchUiState(null, 0)
    )
    val ticketStateFlow = ticketState.asStateFlow()

    val ticketNumberLiveData = MutableLiveData<Int>()
    internal var ticketNumber: Int? = null
    private var pollingJob: CardFilter? = null
    var isLoading = false
    var isPolling = false
    internal var pollCount = 0

    /**
     * ticketNumber is assigned only while this LiveData has an active observer, because map runs
     * only then.
     */
    val data = ticketNumberLiveData.map { ticketNumber = it }

    internal fun setLoading(isLoading: Boolean) {
        scratchCardState.update {
            it.copy(
                loading = isLoading
            )
        }
    }

    fun onButtonClick(button: ScratchButton) {
        // Read before launching, so later matching uses the card shown at click time.
        val ticket = getCurrentTicket()
        if (ticketNumber == null)
            return

        // Scratch-all sends no barcode and always counts as last. A single scratch is last when it
        // is the only unscratched card left.
        val (barcode, lastTicket) = when (button) {
            ScratchButton.BUTTON_SCRATCH_ALL -> Pair(null, true)
            ScratchButton.BUTTON_SCRATCH -> Pair(ticket?.let { it.ticket!!.barcode }, countUnscratched() == 1)
        }

        viewModelScope.launch(ioDispatcher) {
            scratchCardRepository.scratchTicket(ticketNumber!!, barcode, lastTicket).collect {
                when (it.status) {
                    ApiResult.Status.SUCCESS -> {
                        val result = it.data!!
                        // A final scratch replaces the whole pager with the one returned card at
                        // position 0.
                        if (button == ScratchButton.BUTTON_SCRATCH_ALL || lastTicket) {
                            cardState.update { currentState ->
                                currentState.copy(
                                    scratchCards = listOf(
                                        ScratchCard(result.ticket, result.ticketScratched, result.background, result.scrapingArea, true)
                                    ), currentCardPosition = 0
                                )
                            }
                        } else {
                            cardState.update { currentState ->
                                currentState.copy(
                                    scratchCards = currentState.scratchCards
                                        .map { t -> if (t == ticket) t.markScratched() else t },
                                    nextItemAvailable = countUnscratched() < 1,
                                    showGoToNextButton = true
                                )
                            }
                        }
                    }
                    ApiResult.Status.ERROR -> {

                    }
                }
            }
        }
    }

    /**
     * Null when the list is empty or the position is outside it.
     */
    private fun getCurrentTicket(): ScratchCard? {
        return cardState.value.let {
            it.scratchCards.getOrNull(it.currentCardPosition)
        }
    }

    private fun countUnscratched(): Int =
        cardState.value.scratchCards.count { !it.isTicketScratched }

    /**
     * True for an empty list, because all returns true when there are no elements.
     */
    fun allTicketsScratched(): Boolean =
        cardState.value.scratchCards.all { it.isTicketScratched }

    /**
     * Moves past either end are ignored. With three cards at position 2, NEXT targets 3, finds no
     * card and changes nothing. PREV to 1 makes both next and previous available.
     */
    fun navigate(position: PagerDirection) {
        val currentState = cardState.value
        val scratchCardPosition = when (position) {
            PagerDirection.NEXT -> currentState.currentCardPosition + 1
            PagerDirection.PREV -> currentState.currentCardPosition - 1
        }

        val scratchCard = currentState.scratchCards.getOrNull(scratchCardPosition)

        if (scratchCard != null) {
            cardState.update {
                it.copy(
                    currentCardPosition = scratchCardPosition,
                    nextItemAvailable = scratchCardPosition < currentState.scratchCards.size - 1,
                    prevItemAvailable = scratchCardPosition > 0,
                    showGoToNextButton = false
                )
            }

        }

    }
}
