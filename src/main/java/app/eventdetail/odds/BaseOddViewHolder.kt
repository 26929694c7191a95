package app.eventdetail.odds

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder of the market-group adapter: the adapter hands every holder the tab bar, the
 * bet-slip bridge and its callbacks before binding a row.
 */
abstract class BaseOddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var tabItem: OddsBundle = OddsBundle()
    lateinit var jalvedorBridge: JalvedorBridge
    var tabEventListener: Any? = null
    var onMarketInfoButtonClick: (Any?) -> Any? = { null }
    var onMarketOddChangeButtonClick: (Any?, Any?) -> Any? = { _, _ -> null }
    var showPercentage: () -> Boolean = { false }
    var expandChangeListener: (MarketGroupTitleItem, Int) -> Unit = { _, _ -> }
    var oddsExpandChangeListener: (MarketOddItem, Int, Int) -> Unit = { _, _, _ -> }
    var isExpanded: (MarketGroupTitleItem) -> Boolean = { true }
    var getExpandedOdds: (MarketOddItem) -> ExpandedOddGroupItem? = { null }

    /** The tab the adapter last handed in (only the tab-bar row shows tabs). */
    var selectedTabIndex = 0

    open fun selectTab(index: Int) {
        selectedTabIndex = index
    }

    fun selectedIndex() = selectedTabIndex

    abstract fun bind(adapterItem: OddItem)
}
