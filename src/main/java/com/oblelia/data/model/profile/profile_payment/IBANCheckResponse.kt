/*
 * Result of an IBAN check, carrying a bank name and id, the IBAN and an integer count.
 */
package com.oblelia.data.model.profile.profile_payment

data class IBANCheckResponse(val bankName: String, val bankId: String, val IBAN: String, val count: Int)
