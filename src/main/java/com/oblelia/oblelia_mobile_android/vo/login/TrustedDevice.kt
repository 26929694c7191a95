/*
 * Describes a device by its unique identifier, name and version string.
 */
package com.oblelia.oblelia_mobile_android.vo.login

data class TrustedDevice(
    val deviceUnique: String,
    val deviceName: String,
    val deviceVersion: String
)
