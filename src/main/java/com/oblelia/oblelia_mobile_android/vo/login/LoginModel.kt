package com.oblelia.oblelia_mobile_android.vo.login

import com.oblelia.data.BuildConfig

/**
 * Client token and id default to BuildConfig values, so callers supply only user and device
 * fields.
 */
data class LoginModel(
    val clientToken: String = BuildConfig.CLIENT_TOKEN,
    val clientId: String = BuildConfig.CLIENT_ID,
    val username: String,
    val password: String,
    val deviceToken: String,
    val remember: Boolean,
    val deviceUnique: String
) {
    /** The login that follows a registration: [url] goes as the device token, like the login sheet sends it. */
    constructor(username: String, password: String, url: String, rememberMe: Boolean, deviceId: String) :
        this(username = username, password = password, deviceToken = url, remember = rememberMe, deviceUnique = deviceId)
}
