package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.image.AppUtils

internal data class WebContentTab(override val uri: Uri) : AppUtils() {
    val args = Bundle().apply {
        // Without a code query parameter, the literal "code" is stored as the key.
        val codeKey = uri.getQueryParameter("code") ?: "code"
        putString("content.code.key", codeKey)
    }

    override val fontInfos: List<Fragment> get() = emptyList()
    override val metaData: Bundle? = args

    override fun toString() = "WebContent(uri=$uri)"
}
