/*
 * Maps a raw string to a transaction state, falling back to UNKNOWN.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

enum class OtherGameTransactionState(val value: String = "") {
    PAID("paid"),
    LOST("lost"),
    UNKNOWN;

    companion object {
        fun getState(value: String): OtherGameTransactionState {
            OtherGameTransactionState.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Reached when no entry's value equals the input exactly, so a differently cased
            // "Paid" yields UNKNOWN.
            return UNKNOWN
        }
    }
}
