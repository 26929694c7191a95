/*
 * Carries a new password with a code, a type and a player id.
 */
package com.oblelia.oblelia_mobile_android.vo.forgot_password

data class ForgotPasswordChangeByCodeModel(
    val newPassword: String,
    val code: String,
    val type: String,
    val playerId: String
)
