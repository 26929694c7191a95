/*
 * Answer to the first reminder step: secret and playerId, plus email and phone, each with a
 * validity flag.
 */
package com.oblelia.oblelia_mobile_android.vo.login

import java.io.Serializable

data class PasswordRemindFirstResponse(
    val secret: String,
    val playerId: String,
    val emailValid: Boolean,
    val phoneValid: Boolean,
    val email: String,
    val phone: String
) : Serializable
