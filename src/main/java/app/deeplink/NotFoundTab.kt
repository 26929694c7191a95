package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.image.AppUtils

/**
 * Keeps the unmatched uri but supplies no metadata and no fragments.
 */
internal data class NotFoundTab(override val uri: Uri) : AppUtils() {
    override val metaData: Bundle? = null
    override val fontInfos: List<Fragment> get() = emptyList()
}
