/*
 * Base for bulletin data listeners. It holds market metadata keyed by id and has static helpers
 * that put odds onto event or live-event components. showEventOdds pairs components and odds by
 * index and skips any pair where either side is missing, while showLiveOdds expects an odd for
 * every component. getMarketName reads marketData, which must be assigned before its first call.
 */
package app.bulletin.adapter

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent

abstract class MarketOddsBase : JalveDorSheetDataListener() {

    /**
     * Keys are market ids as strings. Reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var marketData: Map<String, BulletinMarketData>

    companion object {
        @JvmStatic
        fun showEventOdds(eventItem: Array<EventItemComponent>, oddList: List<BulletinMarketOdd>,
            countContainer: ObleliaTextView, scoreLimit: Boolean, showLargeOdds: Boolean) {
            // Odds beyond the number of components are ignored, and components without an odd are
            // left untouched.
            for (index in eventItem.indices) {
                if (eventItem.getOrNull(index) != null && oddList.getOrNull(index) != null) {
                    val odd = oddList.getOrNull(index)!!
                    // The style is applied once per shown odd with the same arguments. When no
                    // pair matches, it is not applied at all.
                    JalveDorSheetDataListener.applyCountStyle(scoreLimit, countContainer)
                    eventItem.getOrNull(index)?.showOdd(odd, scoreLimit, showLargeOdds)
                }
            }
        }

        /** Shows the odds on the row's buttons with their selection styling (showLiveOdds under the name the live list calls). */
        @JvmStatic
        fun markSelectedOdds(eventItem: Array<LiveEventItemComponent>, oddList: List<BulletinMarketOdd>,
            scoreLimit: Boolean, countContainer: ObleliaTextView?, showLargeOdds: Boolean) =
            showLiveOdds(eventItem, oddList, scoreLimit, countContainer, showLargeOdds)

        @JvmStatic
        fun showLiveOdds(eventItem: Array<LiveEventItemComponent>, oddList: List<BulletinMarketOdd>,
            scoreLimit: Boolean, countContainer: ObleliaTextView?, showLargeOdds: Boolean) {
            for (index in eventItem.indices) {
                // Throws IndexOutOfBoundsException when oddList is shorter than eventItem.
                val odd = oddList[index]
                // Here the count style depends on showLargeOdds rather than scoreLimit, and a null
                // container is skipped.
                countContainer?.let { JalveDorSheetDataListener.applyLiveCountStyle(showLargeOdds, it) }
                eventItem[index].showLiveOdd(odd, scoreLimit, showLargeOdds)
            }
        }
    }

    /**
     * For example, the name "Over {0}" with the special value "2.5" gives "Over 2.5".
     */
    fun getMarketName(marketId: Int, marketSpecialValue: String?): String {
        // An unknown market id yields an empty name.
        val marketName = marketData[marketId.toString()]?.name ?: ""
        // Fills the "{0}" placeholder of the market name with the special value
        return if (marketSpecialValue != null) marketName.replace("{0}", marketSpecialValue, true)
        else marketName
    }
}
