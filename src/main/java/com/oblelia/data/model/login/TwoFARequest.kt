/*
 * Groups three non-null strings: device identifier, number and verification code.
 */
package com.oblelia.data.model.login

data class TwoFARequest(
    val deviceUnique: String,
    val number: String,
    val verifyCode: String
)
