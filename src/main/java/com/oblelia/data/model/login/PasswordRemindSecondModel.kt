/*
 * Sends back secret and playerId together with a chosen type string.
 */
package com.oblelia.data.model.login

data class PasswordRemindSecondModel(
	val secret: String,
	val playerId: String,
	val type: String
)
