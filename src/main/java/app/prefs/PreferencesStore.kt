/*
 * Keeps the user's session and app flags in one SharedPreferences, under the key names in the
 * companion object. Most writes go through the androidx edit block, which applies changes without
 * waiting for the disk. The chosen team is stored as Gson JSON and is read back only for the user
 * id currently stored, being cleared on a mismatch. Several members are second names for the same
 * accessors, so every caller reaches the same keys.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.oblelia.data.model.team_selection.SavedUserTeam
import java.util.concurrent.TimeUnit
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent

class PreferencesStore(override val prefs: SharedPreferences) : SharedPrefs {

    val sharedPreferences: SharedPreferences
        get() = prefs

    /**
     * A missing or null value reads as an empty string, never null.
     */
    override var twoFaId: String
        get() = prefs.getString(TWO_FA_ID, "") ?: ""
        set(value) = prefs.edit { putString(TWO_FA_ID, value) }

    fun getUserId(): String? = prefs.getString(USER_ID, null)
    /**
     * The JvmName keeps this property's getter from clashing with getUserId on the JVM.
     */
    val userId: String? @JvmName("userIdValue") get() = getUserId()

    /**
     * True only for a stored id that is neither null nor empty.
     */
    fun hasUserId(): Boolean = getUserId().isNullOrEmpty().not()

    fun setUserId(id: String) = prefs.edit { putString(USER_ID, id) }

    /**
     * Defaults to an empty string, whereas the token getter defaults to null.
     */
    override fun getPlayerKey(): String? = prefs.getString(PLAYER_KEY, "")

    override fun setPlayerKey(key: String) = prefs.edit { putString(PLAYER_KEY, key) }

    override fun getToken(): String? = prefs.getString(ACCESS_TOKEN, null)

    /**
     * A null token removes the key, as putString with null does in SharedPreferences.
     */
    override fun setToken(token: String?) = prefs.edit { putString(ACCESS_TOKEN, token) }

    override fun setRefreshToken(refreshToken: String?) = prefs.edit { putString(REFRESH_TOKEN, refreshToken) }

    /** The access token as a property, as the screens read and write it. */
    var token: String?
        @JvmName("tokenValue") get() = getToken()
        /**
         * Renamed like userId, so these accessors do not clash with getToken and setToken on the
         * JVM.
         */
        @JvmName("tokenValueSet") set(value) = setToken(value)

    override fun setTwoFaDesc(desc: String) = prefs.edit { putString(TWO_FA_DESC, desc) }

    override fun setExpiredTime(expired: String?) = prefs.edit { putString(ACCESS_TOKEN_EXPIRATION_TIME, expired) }

    override fun setDeviceUuid(deviceUuid: String?) = prefs.edit { putString(DEVICE_UUID, deviceUuid) }

    fun setMailVerified(mailVerified: Boolean) = prefs.edit { putBoolean(MAIL_VERIFIED, mailVerified) }

    /**
     * An address whose state was never recorded counts as verified.
     */
    fun isMailVerified(): Boolean = prefs.getBoolean(MAIL_VERIFIED, true)

    fun setVibrationEnabled(enabled: Boolean) = prefs.edit { putBoolean(VIBRATION_ENABLED, enabled) }

    fun setProfessionOptionalSettingTime() {
        // Stores a deadline 48 hours ahead, that is the current time plus 172800000 ms.
        val claimTime = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(48L)
        prefs.edit {
            putLong(PROFESSION_OPTION_SETTING_TIME, claimTime)
        }
    }

    fun getProfessionSettingState(): Pair<Boolean, Boolean> {
        val timeToClaim = prefs.getLong(PROFESSION_OPTION_SETTING_TIME, -1L)
        // First is true when no deadline was ever stored, which is the -1 default. Second is true
        // once the clock passes the stored deadline, so it is also true while nothing is stored.
        return (timeToClaim.toString() == "-1") to (System.currentTimeMillis() > timeToClaim)
    }

    fun setUserSelectedTeam(userSelectedTeam: SavedUserTeam?) {
        prefs.edit {
            val gsonVal = Gson().toJson(userSelectedTeam)
            putString(USER_SELECTED_TEAM, gsonVal)
        }
    }

    fun getUserSelectedTeamName(userId: String?): String? {
        // Any id unlike the stored one wipes the saved team and yields null. This includes null
        // when an id is stored.
        if (userId != getUserId()) {
            setUserSelectedTeam(null)
            return null
        }
        val tmpVal = prefs.getString(USER_SELECTED_TEAM, null) ?: return null
        // Malformed JSON, or the "null" written when a team was cleared, ends in the catch and
        // yields null.
        return try {
            val userSelectedTeam = Gson().fromJson(tmpVal, SavedUserTeam::class.java)
            userSelectedTeam.teamName
        } catch (e: Exception) {
            null
        }
    }

    // The names the main screen uses.
    override val preferences: SharedPreferences get() = prefs

    /** A stored flag, and writing one, for keys without their own accessor. */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
    /**
     * Writes through apply directly, with the same asynchronous effect as the edit block.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun professionState(): Pair<Boolean, Boolean> = getProfessionSettingState()

    fun getSavedTeam(userId: String?): String? = getUserSelectedTeamName(userId)

    fun saveTeam(team: SavedUserTeam?) = setUserSelectedTeam(team)

    /** The bet slip kept across starts: the main screen writes it as JSON under "bet_slip_events". */
    fun getJalveDorEvents(): List<JalveDorEvent>? =
        prefs.getString("bet_slip_events", null)?.let { Gson().fromJson(it, Array<JalveDorEvent>::class.java)?.toList() }

    /** Whether the stored flags are to be reset on the next start (first), and when that was asked (second, ms). */
    fun getResetFlag(): Pair<Boolean, Long> = Pair(prefs.getBoolean("reset_flags", false), prefs.getLong("reset_flags_time", 0L))

    /**
     * Afterwards getResetFlag reads (false, 0) again.
     */
    fun resetFlags() = prefs.edit { remove("reset_flags"); remove("reset_flags_time") }

    /** Forgets everything stored (the session included). */
    fun clear() = prefs.edit { clear() }

    /**
     * Renaming any key leaves values stored under the old name unread after an update.
     */
    companion object {
        private const val USER_ID = "user_id"
        private const val PLAYER_KEY = "PlayerKey"
        private const val ACCESS_TOKEN = "Token"
        private const val REFRESH_TOKEN = "RefreshToken"
        private const val TWO_FA_DESC = "two_fa_desc"
        private const val TWO_FA_ID = "two_fa_id"
        private const val ACCESS_TOKEN_EXPIRATION_TIME = "ExpiredTime"
        private const val DEVICE_UUID = "uuid_for_device"
        private const val MAIL_VERIFIED = "mail_verified"
        private const val VIBRATION_ENABLED = "vibration"
        private const val PROFESSION_OPTION_SETTING_TIME = "profession_optional_setting_time"
        private const val USER_SELECTED_TEAM = "user_selected_team"
    }
}
