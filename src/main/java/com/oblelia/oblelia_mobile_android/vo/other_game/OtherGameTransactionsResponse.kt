/*
 * Pairs a list of transactions with pagination data; neither field is nullable.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameTransactionsResponse(
    val paginationResponse: OtherGamePaginationResponse,
    val list: List<OtherGameTransaction>
)
