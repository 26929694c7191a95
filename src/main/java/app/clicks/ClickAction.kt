package app.clicks

import android.view.View
import app.eventdetail.odds.OddMarketHeaderViewHolder
import app.eventdetail.odds.OddMarketItem

/**
 * A market header's odd-change icon (kind 1): hands the market's id and the screen's analytics
 * name to the screen's odd-change callback, which opens the odd history.
 */
class ClickAction(private val kind: Int, private val item: Any?, private val holder: Any) : (View) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        val header = holder as OddMarketHeaderViewHolder
        val market = item as OddMarketItem
        val callback = header.onMarketOddChangeButtonClick as? (Any?, Any?) -> Any? ?: return
        callback(market.detail.sgMarketId ?: 0, header.analyticsName?.title.orEmpty())
    }
}
