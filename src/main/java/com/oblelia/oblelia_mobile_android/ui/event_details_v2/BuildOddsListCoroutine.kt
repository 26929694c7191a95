/*
 * Builds the market tab bar and the odds list for the event screen from the view model's market
 * groups and current bulletin, then hands both to the fragment on the main dispatcher. A
 * competition event keeps only the first group and builds a two-item list straight from the
 * bulletin. Any other event runs the groups through completeMarkets and keeps only those with a
 * market somewhere below them. The fragment's currentPage is read and may be reset to 0, and the
 * adapter's tab fields are set before switchMarket runs.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import app.eventdetail.odds.MarketOddItem
import app.eventdetail.odds.OddItem
import app.eventdetail.odds.OddMarketItem
import app.eventdetail.odds.OddsBundle
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail
import com.oblelia.oblelia_mobile_android.vo.event_detail.completeMarkets
import com.oblelia.oblelia_mobile_android.vo.event_detail.hasMarketInAnyChildren
import com.oblelia.oblelia_mobile_android.vo.event_detail.toOddItemList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BuildOddsListCoroutine(
    private val fragment: EventDetailFragment3,
    private val groups: List<BulletinMarket>,
    private val marketDataMap: Map<String, BulletinMarketData>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing resource or null data gives no groups.
        val marketGroups = fragment.viewModel.marketGroupsResource.value?.data ?: emptyList()

        val marketGroupList = if (fragment.isCompetitionEvent()) {
            marketGroups.take(1)
        } else {
            // Runs before the filter, so the filter sees the groups as completeMarkets leaves
            // them.
            marketGroups.completeMarkets(groups, marketDataMap)
            marketGroups.filter { it.hasMarketInAnyChildren() }
        }

        // Resets a stale page index so the lookup below stays in range, e.g. page 3 with two
        // groups becomes 0.
        if (fragment.currentPage >= marketGroupList.size) {
            fragment.currentPage = 0
        }

        val current = if (marketGroupList.isEmpty()) null else marketGroupList[fragment.currentPage]

        val children = current?.child ?: emptyList()

        val bulletin = fragment.viewModel.currentBulletin()

        val detailElements = if (fragment.isCompetitionEvent()) {
            // No bulletin or no markets gives an empty list, which later swaps the tabs for one
            // empty-text group.
            if (bulletin == null || bulletin.marketList.isEmpty()) {
                arrayListOf<OddItem>()
            } else {
                listOf(
                    OddMarketItem(
                        OddGroupDetail(
                            bulletin.name,
                            0,
                            sportCode = bulletin.marketList,
                            marketType = bulletin.marketList.getOrNull(0)?.marketType
                        ),
                        bulletin.name
                    ),
                    MarketOddItem(
                        marketGroup = OddGroupDetail(
                            "",
                            0,
                            viewType = 1,
                            sportCode = bulletin.marketList,
                        ),
                        market = bulletin.marketList.last().apply {
                            // Assigns the sorted odds on the bulletin's own last market object, so
                            // the bulletin itself is changed.
                            odds = this.odds.sortedWith(SortComparator(1))
                        },
                        showCouponBtn = false
                    )
                )
            }
        } else {
            children.toOddItemList()
        }

        // With nothing to show, the tab bar gets a single placeholder group labelled with the
        // empty text instead of the real groups.
        val groupElements = if (detailElements.isEmpty()) {
            val emptyChild = OddGroupDetail(fragment.getString(R.string.empty_text), 0)
            listOf(emptyChild)
        } else {
            marketGroupList
        }

        val oddsBundle = OddsBundle().apply {
            items = groupElements
        }

        // update tab item
        if (fragment.currentPage >= oddsBundle.items.size) {
            // Checked again because the placeholder list holds one item, e.g. page 2 of three
            // groups becomes 0 once the placeholder replaces them.
            fragment.currentPage = 0
        }
        fragment.marketAdapter.tabBarItem = oddsBundle
        fragment.marketAdapter.selectedTab = fragment.currentPage

        // The work above runs on the caller's dispatcher; only switchMarket is moved to the main
        // one.
        withContext(Dispatchers.Main) {
            fragment.switchMarket(bulletin, groups, detailElements, oddsBundle)
        }
    }
}
