/*
 * Immutable pairing of a password with a phone string, both non-null.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class ChangePhoneNumberRequest(
    val password: String,
    val phone: String
)
