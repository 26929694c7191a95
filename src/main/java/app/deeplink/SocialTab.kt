/*
 * Maps a social link's path segments into a metadata bundle with tab and filter values, and
 * supplies no fragments.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.image.AppUtils

internal data class SocialTab(private val uri: Uri) : AppUtils() {
    override fun getUri() = uri

    private val args = Bundle().apply {
        val tabUrl = uri.pathSegments.let { if (it.isEmpty()) null else it.first() }
        // The filter needs two or more segments: /feed/popular gives tab_url feed and filter
        // popular, while /feed leaves the filter null.
        val filter = if (uri.pathSegments.size > 1) uri.pathSegments.last() else null

        putString("tab_url", tabUrl)
        putString("filter", filter)
    }

    override fun getMetaData(): Bundle? = args
    override fun getFontInfos(): List<Fragment> = ArrayList()
    override fun isSupported(): Boolean = fontInfos.isNotEmpty()

    override fun toString() = "SocialTab(uri=$uri)"
}
