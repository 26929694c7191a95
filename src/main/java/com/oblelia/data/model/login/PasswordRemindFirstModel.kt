/*
 * Bundles ssn and birthDate strings, with no format check done here.
 */
package com.oblelia.data.model.login

data class PasswordRemindFirstModel(
	val ssn: String,
	val birthDate: String
)
