/*
 * Wraps a bank account list with bonus and balance totals that may be null, plus an integer
 * number.
 */
package com.oblelia.data.model.profile.profile_payment

import java.io.Serializable

data class BankAccountListResponse(val accounts: List<BankAccount>, val playerBonusTotal: Float?, val playerBalanceTotal: Float?, val number: Int): Serializable
