/*
 * Applies each emitted scratch result to the view model's card, ticket and screen states, choosing
 * by the ordinal of the result status. When the status has ordinal 0, cards are marked scratched
 * (only the matching one, or all of them, depending on the scratch type), polling is flagged and
 * the prize total is updated. When it has ordinal 1, loading stops and the message becomes the
 * screen's error. Ordinals 2 and 3 change nothing.
 */
package app.scratchcard

import com.oblelia.oblelia_mobile_android.vo.scratch_card.CardScratchResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import app.extensions.FontUtils.orZero
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Applies the result of a scratch request to the scratch card states of [viewModel].
 */
class ScratchCardCollector2(
    private val viewModel: ScratchCardViewModel,
    private val scratchType: ScratchType,
    private val scratchedItem: CardScratchUiModel?,
    private val request: Pair<*, *>,
) : FlowCollector<Resource<CardScratchResponse>> {

    override suspend fun emit(value: Resource<CardScratchResponse>) {
        // Status and scratch type are matched by ordinal, so reordering either enum changes which
        // branch runs.
        when (value.status.ordinal) {
            0 -> {
                // onBackAction in the fragment reads this flag to decide whether back goes to the
                // user's cards.
                viewModel.isPolling = true
                when (scratchType.ordinal) {
                    // Only the card whose barcode equals the scratched item's barcode is marked. A
                    // null scratchedItem gives a null barcode, which can match only cards whose
                    // own barcode is null.
                    0 -> viewModel.mutableCardState.update { state ->
                        state.copy(
                            items = viewModel.cardStateFlow.value.items.map { item ->
                                if (scratchedItem?.ticket?.barcode == item.ticket.barcode) {
                                    item.asScratched()
                                } else {
                                    item
                                }
                            },
                            showAllItems = true,
                        )
                    }

                    // Every card is marked scratched, regardless of scratchedItem.
                    1 -> viewModel.mutableCardState.update { state ->
                        state.copy(
                            items = viewModel.cardStateFlow.value.items.map { item ->
                                item.asScratched()
                            },
                            showAllItems = true,
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.mutableTicketState.update { uiState ->
                    val data = value.data
                    // The second value of the request tells whether the prize total starts over
                    val totalPrize = if (request.second as Boolean) {
                        // Example: with a running total of 50 and a response total of 20, a true
                        // second value gives 20 and a false one gives 70. A missing total is
                        // passed through orZero.
                        value.data?.totalPrize.orZero()
                    } else {
                        uiState.totalPrize + value.data?.totalPrize.orZero()
                    }
                    CardScratchUiState(data, totalPrize)
                }
            }

            1 -> {
                // The message is read from the same emitted value, so whatever the resource
                // carries, null included, becomes the error.
                val message = value.message
                viewModel.mutableScreenState.update {
                    it.copy(loading = false, errorMessage = message)
                }
            }

            2, 3 -> Unit

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
