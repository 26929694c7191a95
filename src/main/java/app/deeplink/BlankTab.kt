/*
 * Singleton tab with no fragments and null metadata, whose URI is parsed from a constant.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import app.image.AppUtils

object BlankTab : AppUtils() {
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
