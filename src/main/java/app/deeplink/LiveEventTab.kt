/*
 * Builds a live-event tab's metadata bundle from a deep-link URI. If any path segment names an
 * event-detail route, only the last segment's numeric id is stored. Otherwise the bundle gets an
 * event type, a single-match flag and the filter query values.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import app.image.AppUtils

data class LiveEventTab(@get:JvmName("getUriValue") val uri: Uri) : AppUtils() {
    private val params = Bundle()

    init {
        if (uri.pathSegments.any { it == SectionRoute.EventDetail.host || it == SectionRoute.EventDetailLive.host }) {
            // A last segment that is missing or not numeric gives -1.
            val eventId = uri.pathSegments.lastOrNull()?.toIntOrNull() ?: -1
            params.putInt("event_id", eventId)
        } else {
            val eventType = when {
                uri.pathSegments.isNotEmpty() -> uri.pathSegments.first() ?: "futbol"
                // Reached only when the path is empty; a host containing "canli" makes that
                // literal the event type.
                uri.host?.contains("canli") == true -> "canli"
                else -> "futbol"
            }
            params.putString("event_type_url", eventType)

            val mbc = uri.getQueryParameter("mbc") ?: "0"
            // Only an mbc value of exactly "1" sets the flag; a missing mbc defaults to "0",
            // giving false.
            val singleMatch = mbc == "1"
            params.putBoolean("is_single_match", singleMatch)

            // getUri returns this same uri, so this reads the same query as the other lines.
            val filterType = getUri().getQueryParameter("filterType")
            params.putString("filter_type", filterType)

            val filterId = uri.getQueryParameter("filterId")
            params.putString("filter_id", filterId)

        }
    }

    override fun getFontInfos(): List<Any> {
        return listOf()
    }

    override fun getUri() = uri

    override fun getMetaData(): Bundle = params

}
