/*
 * Carries a code, a type and a player id, with no password.
 */
package com.oblelia.oblelia_mobile_android.vo.forgot_password

data class ForgotPasswordValidateCodeModel(
    val code: String,
    val type: String,
    val playerId: String
)
