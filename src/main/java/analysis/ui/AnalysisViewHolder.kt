/*
 * Wraps one analysis row and forwards its callbacks to the owning adapter. Odd taps go to the
 * adapter's selection handler. Expand or collapse taps are first logged to analytics, then passed
 * to the adapter's odds click handler. The row root, binding.primary, is also exposed as an
 * AnalysisView through binding3.
 */
package analysis.ui

import app.analytics.AnalyticsEvents
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEvent
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisMarket
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisOdd
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisView
import app.analysis.OddClickListener

class AnalysisViewHolder(
    val adapter: AnalysisAdapter,
    val binding: AnalysisRowBinding
) : RecyclerView.ViewHolder(binding.primary), OddClickListener {

    /**
     * The row's root view must be an AnalysisView, or this cast fails when the holder is built.
     */
    val binding3: AnalysisView = itemView as AnalysisView

    override fun onOddClicked(
        event: AnalysisEvent,
        market: AnalysisMarket,
        odd: AnalysisOdd,
        isHomepage: Boolean
    ) {
        adapter.fragment.onOddSelected(event, market, odd, isHomepage)
    }

    /**
     * The position comes from the caller, not from this holder's own adapterPosition.
     */
    override fun onOddsExpanded(adapterPosition: Int, isExpanded: Boolean) {
        AnalyticsEvents.sendCustomEvent(
            context = binding.primary.context,
            category = listOf(
                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                AnalyticsLabel.CATEGORY_OBLELIA_ANALYSIS
            ),
            action = AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
            label = AnalyticsLabel.LABEL_OTHER_ODDS
        )
        adapter.oddsClickHandler(adapterPosition, isExpanded)
    }

    /** The row's analysis view. */
    val analysisView: AnalysisView get() = binding3
}
