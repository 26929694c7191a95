/*
 * Describes one bank account and implements Serializable, so the whole object can be stored or
 * passed as a Serializable value.
 */
package com.oblelia.data.model.profile.profile_payment

import java.io.Serializable

data class BankAccount(val id: String, val bankName: String, val bankTitle: String, val IBAN: String, val logo: String, val isDefault: Int): Serializable {
    /**
     * Lowercase alias that returns the IBAN constructor value unchanged.
     */
    val iban: String get() = IBAN
}
