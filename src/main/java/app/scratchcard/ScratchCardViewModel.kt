/*
 * Holds the scratch-card screen's state in three StateFlows: one for the screen (loading, error,
 * going back), one for the card list with the pager position and flags, and one for the ticket.
 * The coupon id arrives through ticketNumberLiveData and reaches ticketNumber only while data is
 * observed; until then, loads and scratches return at once. loadScratchCard turns the ticket
 * response into one ScratchCard per ticket, and navigate moves the pager. onButtonClick sends a
 * scratch request and then either marks the current card scratched or replaces the list with the
 * single card the server returns.
 */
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
import androidx.lifecycle.LiveData
import com.oblelia.oblelia_mobile_android.vo.scratch_card.CardScratchResponse
import com.oblelia.oblelia_mobile_android.vo.scratch_card.ScratchCardResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

class ScratchCardViewModel(
    val ioDispatcher: CoroutineDispatcher,
    internal val scratchCardRepository: OtherGameApiRepository
) : ViewModel() {

    /**
     * Screen-level state; every failing request below writes its message here and clears loading.
     */
    internal val scratchCardState = MutableStateFlow(
        CardScratchScreenState(false, null, false)
    )
    val scratchCardStateFlow = scratchCardState.asStateFlow()

    /**
     * Starts with no cards at position 0, so the screen has nothing to show until loadScratchCard
     * succeeds.
     */
    internal val cardState = MutableStateFlow(
        ScratchCardsUiState(
            listOf(), 0, null,
            null, null, 0,
            false, false, false
        )
    )
    val cardStateFlow = cardState.asStateFlow()

    internal val ticketState = MutableStateFlow(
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
     * LiveData.map runs its function only while the result has an active observer, so ticketNumber
     * stays null until something observes data.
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
        val ticket = getCurrentTicket()
        if (ticketNumber == null)
            return

        // Example: SCRATCH_ALL sends no barcode and counts as the last ticket. SCRATCH with three
        // cards, where only the current one is unscratched, sends that card's barcode with
        // lastTicket = true. The current card must hold a ticket for SCRATCH.
        val (barcode, lastTicket) = when (button) {
            ScratchButton.BUTTON_SCRATCH_ALL -> Pair(null, true)
            ScratchButton.BUTTON_SCRATCH -> Pair(ticket?.let { it.ticket!!.barcode }, countUnscratched() == 1)
        }

        viewModelScope.launch(ioDispatcher) {
            scratchCardRepository.scratchTicket(ticketNumber!!, barcode, lastTicket).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        val result = it.data as CardScratchResponse
                        // Last ticket or scratch-all: the whole list collapses to the single card
                        // built from the response, marked last, at position 0.
                        if (button == ScratchButton.BUTTON_SCRATCH_ALL || lastTicket) {
                            cardState.update { currentState ->
                                currentState.copy(
                                    scratchCards = listOf(
                                        ScratchCard(result.ticket, result.ticketScratched, result.background, result.scrapingArea, true)
                                    ), currentCardPosition = 0
                                )
                            }
                        } else {
                            // Cards are matched by data-class equality with the snapshot taken
                            // before the request, comparing all fields.
                            cardState.update { currentState ->
                                val updatedCards = currentState.scratchCards
                                    .map { t -> if (t == ticket) t.markScratched() else t }
                                // Here nextItemAvailable means that some card is still
                                // unscratched, not that a card lies after the current position.
                                currentState.copy(
                                    scratchCards = updatedCards,
                                    nextItemAvailable = updatedCards.any { t -> !t.isTicketScratched },
                                    showGoToNextButton = true
                                )
                            }
                        }
                    }
                    else -> {
                        // LOADING emissions are ignored, so this call never turns loading on; any
                        // other non-success status stops loading and shows the message.
                        if (it.status != Status.LOADING)
                            scratchCardState.update { state -> state.copy(loading = false, errorMessage = it.message) }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the list is empty or the position is out of range.
     */
    fun getCurrentTicket(): ScratchCard? {
        return cardState.value.let {
            it.scratchCards.getOrNull(it.currentCardPosition)
        }
    }

    fun countUnscratched(): Int =
        cardState.value.scratchCards.count { !it.isTicketScratched }

    fun allTicketsScratched(): Boolean =
        cardState.value.scratchCards.all { it.isTicketScratched }

    /**
     * Example: with three cards at position 1, NEXT gives 2, so nextItemAvailable (2 < 2) is false
     * and prevItemAvailable is true. From position 2, NEXT finds no card and the state stays as it
     * is.
     */
    fun navigate(position: PagerDirection) {
        val currentState = cardState.value
        val scratchCardPosition = when (position) {
            PagerDirection.POSITION_NEXT -> currentState.currentCardPosition + 1
            PagerDirection.POSITION_PREVIOUS -> currentState.currentCardPosition - 1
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

    /** Set after each ticket result; the screen recomputes its prize total when it changes. */
    val liveDataMediator = MutableLiveData<Boolean>()
    val liveData: LiveData<Boolean> get() = liveDataMediator

    /** The list the screen was opened from (my cards or the others). */
    var filterState: CardFilter? = null

    /**
     * These getters return the same flow objects as above, so writes through any name reach the
     * same collectors; _uiState exposes the mutable card flow publicly.
     */
    val screenStateFlow get() = scratchCardStateFlow
    internal val mutableCardState get() = cardState
    internal val mutableTicketState get() = ticketState
    internal val mutableScreenState get() = scratchCardState

    val _uiState get() = cardState
    val dispatcher: CoroutineDispatcher get() = ioDispatcher
    /** Failed card loads so far; each failure retries the last request. */
    var errorCount = 0
    /** The coupon whose cards were asked for last. */
    var lastRequest: Int? = null

    /** Loads the coupon's cards (ticketNumber) through the scratch-card collector. */
    suspend fun fetchScratchCards() {
        val couponId = ticketNumber ?: return
        // Recorded before collecting, so lastRequest names this coupon even when the request
        // fails.
        lastRequest = couponId
        scratchCardRepository.getTicket(couponId).collect(app.social.BulletinFlowCollector(this, 7))
    }

    /** Loads the coupon's cards (ticketNumber); the screen's loading and error follow the request. */
    suspend fun loadScratchCard() {
        val couponId = ticketNumber ?: return
        scratchCardRepository.getTicket(couponId).collect {
            when (it.status) {
                Status.LOADING -> setLoading(true)
                Status.SUCCESS -> {
                    setLoading(false)
                    // A success whose data is not a ScratchCardResponse is skipped without
                    // touching the card list.
                    val card = it.data as? ScratchCardResponse ?: return@collect
                    val tickets = card.tickets.orEmpty()
                    // Each layer's image is the first resultCardImages entry whose type equals the
                    // layer value. Every card gets the same background and scraping image, or null
                    // when no entry matches.
                    fun image(layer: CardLayer) = card.resultCardImages?.firstOrNull { image -> image.type == layer.value }?.value
                    // Example: three tickets give three cards at position 0, with only the card at
                    // index 2 marked last; a missing totalPrize becomes 0, and tickets.size > 1 is
                    // true. No tickets give an empty list and false. A card counts as scratched
                    // only when its ticket state is exactly "SCRATCHED".
                    cardState.value = ScratchCardsUiState(
                        tickets.mapIndexed { index, ticket ->
                            ScratchCard(ticket, ticket.state == "SCRATCHED", image(CardLayer.CARD_BACKGROUND), image(CardLayer.SCRAPING_AREA), index == tickets.size - 1)
                        },
                        0, card.totalCost, card.totalTicket, card.biggestPrize, card.totalPrize ?: 0,
                        tickets.size > 1, false, false
                    )
                }
                else -> scratchCardState.update { state -> state.copy(loading = false, errorMessage = it.message) }
            }
        }
    }

    /** Back from the scratch screen to the my-cards list. */
    fun backToMyCards() {
        // Only sets flags: the screen reacts to backToMyCardsScreen.
        isPolling = false
        scratchCardState.update { it.copy(backToMyCardsScreen = true) }
    }

    /** The screen's four card buttons (told apart by [viewId]) each scratch the current card. */
    fun onButtonClicked(viewId: Int) = onButtonClick(ScratchButton.BUTTON_SCRATCH)

    /**
     * Scratch-all sends no barcode; on success the list becomes the one card from the response.
     */
    fun scratchAll() = onButtonClick(ScratchButton.BUTTON_SCRATCH_ALL)

    /** The pager arrows: the next or the previous card. */
    fun changePosition(direction: PagerDirection) = navigate(direction)

    /** The pager's current card with a ticket, for the scratch image; a ticket that is not winning has no prize. */
    fun currentCard(): CurrentScratchCard? = getCurrentTicket()?.let { card ->
        card.ticket?.let { CurrentScratchCard(it, card.cardBackground, it.isWinning != true) }
    }
}
