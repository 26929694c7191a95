/*
 * Turns an event link into a metadata bundle: event-detail paths give an event id, and other paths
 * give an event type and filters; it never supplies fragments.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.image.AppUtils

/**
 * The JvmName keeps the uri property's getter from clashing with the overridden getUri().
 */
internal data class PreEventTab(@get:JvmName("getUriValue") val uri: Uri) : AppUtils() {
    override fun getUri() = uri

    private val args = Bundle().apply {
        // Event detail links carry the event id in the last path segment
        if (uri.pathSegments.any { it == SectionRoute.EventDetail.host || it == SectionRoute.EventDetailLive.host }) {
            // Calling last() cannot fail here because the match above proves a segment exists; a
            // non-numeric segment stores -1.
            putInt("event_id", uri.pathSegments.last().toIntOrNull() ?: -1)
            putBoolean("is_single_match", (uri.getQueryParameter("mbc") ?: "0") == "1")
        } else {
            // Example: /basketbol?mbc=1 stores basketbol and is_single_match true; with no path,
            // the host decides.
            val eventTypeUrl = if (uri.pathSegments.isNotEmpty()) {
                uri.pathSegments.firstOrNull() ?: "futbol"
            } else {
                if (uri.host?.contains("canli") == true) "canli" else "futbol"
            }

            putString("event_type_url", eventTypeUrl)
            putBoolean("is_single_match", (uri.getQueryParameter("mbc") ?: "0") == "1")
            putString("filter_type", uri.getQueryParameter("filterType"))
            putString("filter_id", uri.getQueryParameter("filterId"))
        }
    }

    override fun getMetaData(): Bundle? = args
    override fun getFontInfos(): List<Fragment> = emptyList()

    override fun toString() = "PreEventTab(uri=$uri)"
}
