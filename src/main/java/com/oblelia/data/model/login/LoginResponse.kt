/*
 * Carries login tokens, expiry, redirect target, success flag, contracts and a contact-update
 * popup flag.
 */
package com.oblelia.data.model.login

import java.io.Serializable

/**
 * Serializing this only succeeds if the runtime contract list is Serializable.
 */
data class LoginResponse(
	val expireTime: Int,
	val token: String,
    val refreshToken: String,
    val redirectUrl: String,
    val success : Boolean,
    val contract : List<LoginContractData>,
    val showContactInfoUpdatePopup : Boolean
):Serializable
