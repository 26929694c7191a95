package com.oblelia.data.model.profile

/**
 * Carries only the transaction type, which is required and never null.
 */
data class BankTransaction(
    val bankTransactionType: BankTransactionType
)
