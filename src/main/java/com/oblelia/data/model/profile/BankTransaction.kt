/*
 * Holds one bank transaction's kind as a BankTransactionType value.
 */
package com.oblelia.data.model.profile

import com.oblelia.oblelia_mobile_android.vo.profile.BankTransactionType

data class BankTransaction(
    val bankTransactionType: BankTransactionType
)
