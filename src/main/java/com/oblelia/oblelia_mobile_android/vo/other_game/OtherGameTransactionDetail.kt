/*
 * Per-round transaction detail in which every field is a nullable string and may be absent.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameTransactionDetail(
    val state: String?,
    val roundId: String?,
    val transactionId: String?,
    val purchaseDate: String?,
    val cost: String?,
    val paidAmount: String?,
    val status: String?
)
