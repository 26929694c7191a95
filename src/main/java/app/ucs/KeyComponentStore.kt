package app.ucs

import android.content.Context
import app.prefs.UcsPreferences
import java.io.File

/** Holds the downloaded key component file's content in memory; refresh re-reads it. */
object KeyComponentStore {
    @JvmStatic
    @Volatile
    var content: String? = null
        private set

    @JvmStatic
    fun refresh(context: Context) {
        val path = UcsPreferences.of(context).getString("ucscomponent.jws", null)
        content = path?.let { File(it) }?.takeIf { it.exists() }?.readText()
    }
}
