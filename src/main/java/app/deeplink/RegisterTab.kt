/*
 * Singleton entry carrying no metadata and no fragments; getUri parses an empty string on each
 * call.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.image.AppUtils

internal object RegisterTab : AppUtils() {
    override fun getUri(): Uri = Uri.parse("")

    override fun getMetaData(): Bundle? = null

    override fun getFontInfos(): List<Fragment> = emptyList()
}
