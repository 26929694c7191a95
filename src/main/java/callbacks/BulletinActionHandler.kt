package callbacks

import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEventContent
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisView

/**
 * The taps on an analysis card's content rows (AnalysisContentAdapter). Kind 1 (the card, target an
 * AnalysisView) hands the row's odd to the card's odd listener the way the card's own odds do:
 * the card's selection is cleared first, and the odd's previous selection goes along.
 */
class BulletinActionHandler(private val target: Any, private val kind: Int) {
    fun onOddClicked(item: AnalysisEventContent) {
        val view = target as AnalysisView
        val market = item.market ?: return
        val odd = market.odds?.firstOrNull() ?: return
        val wasSelected = odd.isSelected
        view.clearSelection()
        view.oddClickListener?.onOddClicked(view.modal, market, odd, wasSelected)
    }
}
