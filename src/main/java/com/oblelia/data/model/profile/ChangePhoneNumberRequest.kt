/*
 * Carries a new phone number together with the account password.
 */
package com.oblelia.data.model.profile

data class ChangePhoneNumberRequest(
    val password: String,
    val phone: String
)
