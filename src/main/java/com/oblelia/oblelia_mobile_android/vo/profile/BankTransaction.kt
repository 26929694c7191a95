/*
 * Wraps one non-null BankTransactionType value in the field bankTransactionType.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class BankTransaction(val bankTransactionType: BankTransactionType)
