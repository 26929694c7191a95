package app.analysis

import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEvent
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisMarket
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisOdd

/** An analysis card's listener (AnalysisView): an odd picked, or the card's other odds opened or closed. */
interface OddClickListener {
    fun onOddClicked(event: AnalysisEvent, market: AnalysisMarket, odd: AnalysisOdd, isHomepage: Boolean)
    fun onOddsExpanded(adapterPosition: Int, isExpanded: Boolean)
}
