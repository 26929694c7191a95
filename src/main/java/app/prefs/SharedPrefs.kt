package app.prefs

import android.content.SharedPreferences

/**
 * The app's stored session values: tokens, their expiry, the device id and the pending 2FA
 * request. prefs gives the raw preferences for keys without their own accessor.
 */
interface SharedPrefs {
    val prefs: SharedPreferences

    var twoFaId: String

    fun getToken(): String?

    fun setToken(token: String?)

    fun setRefreshToken(refreshToken: String?)

    fun setExpiredTime(expired: String?)

    fun setDeviceUuid(deviceUuid: String?)

    fun getPlayerKey(): String?

    fun setTwoFaDesc(desc: String)
}
