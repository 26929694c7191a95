package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The credential code's own preferences file, kept in device-protected storage. */
object UcsPreferences {
    @JvmStatic
    fun of(context: Context): SharedPreferences =
        context.createDeviceProtectedStorageContext().getSharedPreferences("ucs_credential", Context.MODE_PRIVATE)
}
