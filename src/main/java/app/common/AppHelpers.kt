package app.common

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.image.AppUtils

/** Small screen helpers the lambda groups call: the keyboard, and web links turned into the app's own deep links. */
object AppHelpers {
    /** Hides the keyboard from the fragment's view (nothing when it has none). */
    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { AppUtils.hideKeyboard(it) }
    }

    fun showKeyboard(context: Context) = AppUtils.showKeyboard(context)

    /**
     * A web link of the site as the app's deep link: its path's first segment becomes the host
     * (a PageRoute such as "canli-bulten"), e.g. https://site/canli-bulten/mac-detayi/12 gives
     * oblelia://canli-bulten/mac-detayi/12. Links already in the app's scheme stay as they are.
     */
    fun normalizeLink(link: String): String {
        val uri = Uri.parse(link)
        if (uri.scheme == "oblelia") return link
        return "oblelia://" + (uri.path ?: "").trimStart('/')
    }
}
