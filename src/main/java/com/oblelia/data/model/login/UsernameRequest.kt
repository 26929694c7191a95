/*
 * Carries a non-null name and surname pair; equality compares both fields.
 */
package com.oblelia.data.model.login

data class UsernameRequest(
    val name: String,
    val surname: String
)
