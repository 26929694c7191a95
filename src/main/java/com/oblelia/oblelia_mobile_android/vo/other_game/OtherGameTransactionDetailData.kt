/*
 * Pairs a nullable game name with nullable nested lists of transaction details.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameTransactionDetailData(
    val list: List<List<OtherGameTransactionDetail>>?,
    val gameName: String?
)
