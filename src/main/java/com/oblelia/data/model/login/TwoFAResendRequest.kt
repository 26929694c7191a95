/*
 * Pairs a non-null number string with a Boolean verifyEmail flag.
 */
package com.oblelia.data.model.login

data class TwoFAResendRequest(
    val number: String,
    val verifyEmail: Boolean
)
