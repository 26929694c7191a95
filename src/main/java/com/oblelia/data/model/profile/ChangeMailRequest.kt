/*
 * Carries a new email address together with the account password.
 */
package com.oblelia.data.model.profile

data class ChangeMailRequest(
    val password: String,
    val email: String
)
