/*
 * Immutable pairing of a password with an email string, both non-null.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class ChangeMailRequest(
    val password: String,
    val email: String
)
