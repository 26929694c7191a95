package app.eventdetail.odds

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder of the market-group adapter: the adapter hands every holder the tab bar, the
 * bet-slip bridge and its callbacks before binding a row.
 */
abstract class BaseOddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var tabItem: OddsBundle? = null
    lateinit var jalvedorBridge: JalvedorBridge
    var tabEventListener: Any? = null
    var onMarketInfoButtonClick: (Any?) -> Any? = { null }
    var onMarketOddChangeButtonClick: (Any?, Any?) -> Any? = { _, _ -> null }
    var showPercentage: () -> Boolean = { false }
    var expandChangeListener: (MarketGroupTitleItem, Int) -> Unit = { _, _ -> }
    var oddsExpandChangeListener: (OddGroupItem, Int, Int) -> Unit = { _, _, _ -> }
    var isExpanded: (MarketGroupTitleItem) -> Boolean = { true }
    var getExpandedOdds: (OddGroupItem) -> ExpandedOddGroupItem? = { null }

    /** Shows the given tab (only the tab-bar row has tabs). */
    open fun selectTab(index: Int) {}

    abstract fun bind(adapterItem: OddItem)
}
