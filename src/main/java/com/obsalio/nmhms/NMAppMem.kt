/*
 * Keeps one persisted flag, whether a controller geofence exists, in a private SharedPreferences
 * file named "nmhms". Writes go through apply, so they finish asynchronously. A false value
 * removes the key instead of storing false, so the getter's default of false covers both the false
 * and the never-set cases.
 */
package com.obsalio.nmhms

import android.content.Context
import android.content.SharedPreferences

internal class NMAppMem(context: Context) {

    var pref: SharedPreferences = context.getSharedPreferences("nmhms", Context.MODE_PRIVATE)

    private fun removeData(key: String) {
        val editor = pref.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Values of any type other than String, Boolean, Int, Long or Float are dropped, although
     * apply still runs on the empty edit.
     */
    private fun saveData(key: String?, value: Any) {
        val editor = pref.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.apply()
    }

    fun putHasControllerGeofence(value: Boolean) {
        if (value) {
            saveData(KEY_HAS_CONTROLLER_GEOFENCE, true)
        } else {
            removeData(KEY_HAS_CONTROLLER_GEOFENCE)
        }
    }

    val hasControllerGeofence: Boolean
        get() = pref.getBoolean(KEY_HAS_CONTROLLER_GEOFENCE, false)



    companion object {
        const val KEY_HAS_CONTROLLER_GEOFENCE = "a1"
    }

}
