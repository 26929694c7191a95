/*
 * Holds a refresh token, with both client credentials defaulting to build configuration values.
 */
package com.oblelia.oblelia_mobile_android.vo.login

import com.oblelia.data.BuildConfig

class RefreshTokenModel(
    val clientToken: String = BuildConfig.CLIENT_TOKEN,
    val clientId: String = BuildConfig.CLIENT_ID,
    val refreshToken: String
)
