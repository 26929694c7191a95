/*
 * Wraps a command named by its type string with optional parameters; each is-method compares type
 * to one exact, case-sensitive literal, so at most one matches.
 */
package com.oblelia.oblelia_mobile_android.vo.oblelia_bridge

import app.extensions.FontUtils.orZero

data class BridgeCommand(
        val type: String,
        val data: Parameters?
) {
        fun isNavigateDeposit() = type == "navigateDeposit"

        fun isInsufficientBalance() = type == "insufficientBalance"

        fun isNavigateLogin() = type == "navigateLogin"

        fun isRaffleJalveDorStatus() = type == "raffleJalveDorStatus"

        fun isScratchDetail() = type == "scratchDetail"

        fun isScratchList() = type == "returnToScratchList"

        /**
         * Largest prize value after mapping each through orZero; null when data or prizes is null,
         * or prizes is empty.
         */
        val grandPrize: Int?
                get() =
                        this.data?.prizes?.map { it.valueOfPrize.orZero() }?.maxOrNull()

        fun isRaffleDetail() = type == "raffleDetail"

        fun isCardScratch() = type == "sendCardId"
}
