package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.image.AppUtils

/**
 * Shared placeholder with an empty uri, no metadata and no fragments.
 */
internal object EmptyTab : AppUtils() {

    override val uri: Uri get() = Uri.parse("")
    override val metaData: Bundle? = null
    override val fontInfos: List<Fragment> get() = emptyList()
}
