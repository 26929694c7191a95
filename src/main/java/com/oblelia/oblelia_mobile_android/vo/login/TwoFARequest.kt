/*
 * Groups a device identifier, a number and a verification code together.
 */
package com.oblelia.oblelia_mobile_android.vo.login

data class TwoFARequest(
    val deviceUnique: String,
    val number: String,
    val verifyCode: String
)
