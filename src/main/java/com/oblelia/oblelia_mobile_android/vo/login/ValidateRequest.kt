/*
 * Carries one device token which, unlike the other request fields, accepts null.
 */
package com.oblelia.oblelia_mobile_android.vo.login

data class ValidateRequest(
    val deviceToken: String?
)
