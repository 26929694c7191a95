/*
 * Holds the unmatched URI for getUri and data-class equality, but supplies no metadata and no
 * fragments.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.image.AppUtils

internal data class NotFoundTab(private val uri: Uri) : AppUtils() {
    override fun getUri() = uri
    override fun getMetaData(): Bundle? = null
    override fun getFontInfos(): List<Fragment> = emptyList()
}
