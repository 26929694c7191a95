/*
 * Groups a code with its type and playerId but no new password.
 */
package com.oblelia.data.model.forgot_password

data class ForgotPasswordValidateCodeModel(
    val code: String,
    val type: String,
    val playerId: String
)
