/*
 * Handles a click on one of a live event row's three odd buttons, with one instance per button
 * index. Index 0 and 1 pick the first and second buttons, and any higher index picks the third. If
 * that button is not locked, the handler updates the row's selection styling and finds the odd's
 * market. It then reports the full selection through the adapter's onOddClick callback and finally
 * records it with AppUtils.
 */
package app.bulletin.adapter

import android.view.View
import app.binding.FragmentTwoFaBinding
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent

class OddClickListener(
    private val holder: LiveEventViewHolder,
    private val components: Array<LiveEventItemComponent>,
    private val adapter: BulletinListAdapter,
    private val bulletinItem: BulletinItem,
    private val oddList: MutableList<BulletinMarketOdd>,
    private val index: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        val binding = holder.binding
        // An index of 2 or more always uses position 2, so oddList then needs at least three
        // entries.
        when (index) {
            0 -> {
                clickOdd(binding, binding.firstOdd, 0)
            }
            1 -> {
                clickOdd(binding, binding.secondOdd, 1)
            }
            else -> {
                clickOdd(binding, binding.thirdOdd, 2)
            }
        }
    }

    private fun clickOdd(
        binding: FragmentTwoFaBinding,
        component: LiveEventItemComponent,
        index: Int
    ) {
        if (!component.isLocked()) {
            // copyOf(3) always yields three slots and pads with null when there are fewer
            // components.
            JalveDorSheetDataListener.selectLiveEventItem(components.copyOf(3), binding.oddsCount, component)

            // The market is matched by the clicked odd's marketId. It is null when no market
            // matches, and the defaults below then apply.
            val correctMarket = bulletinItem.marketList.find { it.marketId == oddList[index].marketId }
            adapter.filterGroup?.let { filter ->
                correctMarket?.let {
                    // With a filter group set, the shared item's market type is overwritten with
                    // the filter's sgMarketId, so the market name below is looked up under that
                    // id.
                    correctMarket.marketType = filter.sgMarketId
                }
            }
            adapter.onOddClick?.invoke(
                bulletinItem, bulletinItem.id, bulletinItem.eventDate, oddList[index].marketId,
                oddList[index].marketMbc, oddList[index].outcome, 1, bulletinItem.closedEvents, bulletinItem.closedCompetitions,
                oddList[index].closedMarkets, component.state, oddList[index].realOutComeNo,
                bulletinItem.name,
                adapter.getMarketName(
                    correctMarket?.marketType ?: 1,
                    correctMarket?.specialOddsValue
                ),
                oddList[index].realOddName, oddList[index].prevOdds, false,
                bulletinItem.homeTeamName ?: "", bulletinItem.awayTeamName ?: "", bulletinItem.leagueName,
                bulletinItem.liveStreamServiceEventCode != null, bulletinItem.countryName,
                bulletinItem.liveScore?.score?.let { "${it.home}:${it.away}" } ?: "-")
            // Recorded after the callback, using the holder's current position and the adapter's
            // page type.
            AppUtils.setOddSelected(
                oddList[index].marketId, oddList[index].outComeNo, holder.itemPosition(), adapter.pageType, component.state
            )
        }
    }
}
