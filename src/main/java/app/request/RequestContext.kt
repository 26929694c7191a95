package app.request

import android.content.Context
import app.prefs.UcsPreferences

/** A key component download's context: the conditional headers from the last stored copy. */
class RequestContext {
    companion object {
        @JvmStatic
        fun headersFor(context: Context): Map<String, String> {
            val prefs = UcsPreferences.of(context)
            val headers = HashMap<String, String>()
            prefs.getString("ETag_ucscomponent", null)?.let { headers["If-None-Match"] = it }
            prefs.getString("Last-Modified_ucscomponent", null)?.let { headers["If-Modified-Since"] = it }
            return headers
        }
    }
}
