package app.prefs

import android.content.SharedPreferences

/**
 * The app's stored session values: tokens, their expiry, the device id and the pending 2FA
 * request. prefs gives the raw preferences for keys without their own accessor.
 */
interface SharedPrefs {
    val prefs: SharedPreferences

    /** [prefs] under the name the list callbacks read. */
    val preferences: SharedPreferences get() = prefs

    var twoFaId: String

    fun getToken(): String?

    fun setToken(token: String?)

    fun setRefreshToken(refreshToken: String?)

    fun setExpiredTime(expired: String?)

    fun setDeviceUuid(deviceUuid: String?)

    fun getPlayerKey(): String?

    /** The signed-in session's token; null for a guest. */
    fun currentUser(): String? = getToken()

    /** A stored session token means a signed-in player. */
    fun isLoggedIn(): Boolean = !getToken().isNullOrEmpty()

    /** Stores the player key (the same key getPlayerKey reads in the app's store). */
    fun setPlayerKey(key: String) { prefs.edit().putString("PlayerKey", key).apply() }

    fun setTwoFaDesc(desc: String)

    /** The session under the names the sign-out screen writes it by; a null user clears the stored id. */
    fun saveToken(token: String?) = setToken(token)

    fun saveRefreshToken(refreshToken: String?) = setRefreshToken(refreshToken)

    fun saveUser(userId: String?) {
        prefs.edit().putString("user_id", userId).apply()
    }
}
