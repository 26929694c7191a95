/*
 * Purchase record kept as raw strings; paidAmount and couponHash may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameTransaction(
    val state: String,
    val purchaseDate: String,
    val cost: String,
    val paidAmount: String?,
    val couponHash: String?
) {
    /**
     * Recomputed through getState on every read, not stored.
     */
    val transactionState get() = OtherGameTransactionState.getState(state)
}
