/*
 * Defers sending the CardScratchRequest through secondaryApi until the lambda runs.
 */
package app.remote

import com.oblelia.oblelia_mobile_android.vo.scratch_card.CardScratchRequest

fun OtherGameApiRepository.scratchCard(param: CardScratchRequest) = suspend { secondaryApi.scratchCard(param) }
