/*
 * Holds a new password together with the code, type and playerId it goes with.
 */
package com.oblelia.data.model.forgot_password

data class ForgotPasswordChangeByCodeModel(
    val newPassword: String,
    val code: String,
    val type: String,
    val playerId: String
)
