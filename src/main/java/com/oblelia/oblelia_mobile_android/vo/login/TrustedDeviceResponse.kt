/*
 * Carries back a single device identifier string, the deviceUnique value.
 */
package com.oblelia.oblelia_mobile_android.vo.login

data class TrustedDeviceResponse(
    val deviceUnique: String
)
