/*
 * Immutable holder for one non-null device identifier string, deviceUnique.
 */
package com.oblelia.data.model.login

data class TrustedDeviceResponse(
    val deviceUnique: String
)
