/*
 * Serializable reply whose secret and playerId reappear in PasswordRemindSecondModel alongside
 * contact validity flags.
 */
package com.oblelia.data.model.login

import java.io.Serializable

data class PasswordRemindFirstResponse(
	val secret: String,
	val playerId: String,
	val emailValid: Boolean,
	val phoneValid: Boolean,
	val email: String,
	val phone: String
):Serializable
