/*
 * Identifies a device by unique id, name and version strings.
 */
package com.oblelia.data.model.login

data class TrustedDevice(
	val deviceUnique: String,
	val deviceName: String,
	val deviceVersion: String
)
