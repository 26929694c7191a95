/*
 * Pairs a number with the Boolean verifyEmail flag; both are required.
 */
package com.oblelia.oblelia_mobile_android.vo.login

data class TwoFAResendRequest(
    val number: String,
    val verifyEmail: Boolean
)
