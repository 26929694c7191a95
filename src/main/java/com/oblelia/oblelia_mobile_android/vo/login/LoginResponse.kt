/*
 * A login result: token, refresh token, expiry, redirect URL, success flag and a mutable list of
 * contracts.
 */
package com.oblelia.oblelia_mobile_android.vo.login

import java.io.Serializable

data class LoginResponse(
    val expireTime: Int,
    val token: String,
    val refreshToken: String,
    val redirectUrl: String,
    val success: Boolean,
    val contract: MutableList<LoginContractData>
) : Serializable
