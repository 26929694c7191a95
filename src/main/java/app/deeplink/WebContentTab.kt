/*
 * Stores the link's code query parameter in the metadata bundle under content.code.key and
 * supplies no fragments.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.image.AppUtils

internal data class WebContentTab(private val uri: Uri) : AppUtils() {
    override fun getUri() = uri
    val args = Bundle().apply {
        // Without a code parameter, the literal string code is stored instead.
        val codeKey = uri.getQueryParameter("code") ?: "code"
        putString("content.code.key", codeKey)
    }

    override fun getFontInfos(): List<Fragment> = emptyList()
    override fun getMetaData(): Bundle? = args

    override fun toString() = "WebContent(uri=$uri)"
}
