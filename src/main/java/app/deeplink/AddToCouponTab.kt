/*
 * Reads event, market and outcome ids from a deep-link URI's query into a metadata bundle and
 * always marks the tab as a single match.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import app.image.AppUtils

data class AddToCouponTab(
    private val uri: Uri,
) : AppUtils() {

    private val params = Bundle()

    init {
        // A missing or non-numeric eventId falls back to -1, e.g. eventId=abc stores -1.
        val eventId =
            uri.getQueryParameter("eventId")?.toIntOrNull() ?: -1
        params.putInt("event_id", eventId)

        // Unlike the two int ids, a missing marketId falls back to 0L.
        val marketId =
            uri.getQueryParameter("marketId")?.toLongOrNull() ?: 0L
        params.putLong("market_id", marketId)

        val outcomeId =
            uri.getQueryParameter("outcomeId")?.toIntOrNull() ?: -1
        params.putInt("outcome_id", outcomeId)

        params.putBoolean("is_single_match", true)
    }

    override fun getFontInfos(): List<Any> {
        return listOf()
    }

    override fun getUri() = uri

    override fun getMetaData(): Bundle = params
}
