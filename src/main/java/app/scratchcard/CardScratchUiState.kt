/*
 * Pairs the latest scratch response with the prize total added up across scratch results.
 */
package app.scratchcard

import com.oblelia.oblelia_mobile_android.vo.scratch_card.CardScratchResponse

data class CardScratchUiState(
    val data: CardScratchResponse?,
    val totalPrize: Int
)
