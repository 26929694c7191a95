/*
 * Holds one IBAN record with its bank id, a name and an integer default flag.
 */
package com.oblelia.data.model.profile.profile_payment

data class IBAN(val id: String, val bankId: String, val iban: String, val name: String, val isDefault: Int)
