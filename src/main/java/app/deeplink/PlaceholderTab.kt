/*
 * Singleton tab that holds no link data: it has an empty fragment list, null metadata and a URI
 * parsed from a constant.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import app.image.AppUtils

object PlaceholderTab : AppUtils() {
    override fun getFontInfos(): List<Any> {
        return listOf()
    }

    override fun getUri(): Uri {
        return Uri.parse("")
    }

    override fun getMetaData(): Bundle? {
        return null
    }
}
