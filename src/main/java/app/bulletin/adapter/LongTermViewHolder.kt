/*
 * Fills a long-term row's odd components from the first market of a bulletin item, using its odds
 * sorted by rate. Extra rows are shown according to the odd count, and the sorted odds are cut to
 * marketCount, or to marketCount + 1 when the market has more odds. The odds are handed to the
 * components two at a time. The count label is then styled and its text set to the same length.
 */
package app.bulletin.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.event_components.LongTermItemComponent

class LongTermViewHolder(
    private val adapter: BulletinListAdapter, val binding: LongTermRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindOdds(marketCount: Int, bulletinItem: BulletinItem, vararg components: LongTermItemComponent
    ) {
        // first() throws when marketList is empty, so every bound item needs at least one market.
        val oddCount = bulletinItem.marketList.first().odds.size

        // Rows follow the odd count: the second row shows from 3 odds, the third from 5.
        binding.secondRow.visibility = if (oddCount >= 3) View.VISIBLE else View.GONE
        binding.thirdRow.visibility = if (oddCount >= 5) View.VISIBLE else View.GONE
        // For example, 6 odds with marketCount 4 take the first 5 sorted odds. subList throws if
        // the sorted list is shorter than that end index.
        val odds = bulletinItem.marketList.first().sortedLongTermOddsByRate.subList(
            0, if (bulletinItem.marketList.first().odds.size > marketCount)
                marketCount + 1
            else
                marketCount
        )
        val isCountSelected = odds.any { it.isSelected }
        val countContainer = binding.oddsCount
        // The count is marked only when none of the shown odds is selected but the item still has
        // a selected odd elsewhere.
        var oddSelected = (!isCountSelected && bulletinItem.hasSelectedOdd)
        var showLargeOdds = adapter.showLargeOdds

        // Component 0 shows odds 0 and 1, component i > 0 shows odds 2i and 2i+1
        val enabledOdds = odds.toMutableList()
        // A lone odd gets an inactive partner, so component 0 always receives two entries.
        if(enabledOdds.size == 1) {
            enabledOdds.add(BulletinMarketOdd.inactive())
        }

        components.forEachIndexed { index, component ->
            if (index == 0) {
                component.setOdds(enabledOdds[index], if (enabledOdds.size > index+1) enabledOdds[index+1] else null, showLargeOdds)
            } else {
                // With 5 odds, component 2 gets odd 4 and null in its second slot.
                component.setOdds(enabledOdds[(index*2)], if (enabledOdds.size > ((index*2)+1)) enabledOdds[(index*2)+1] else null, showLargeOdds)
            }
        }
        // This is checked again against enabledOdds, which includes any added inactive odd.
        oddSelected = enabledOdds.none { it.isSelected } && oddSelected
        JalveDorSheetDataListener.applyCountStyle(oddSelected, countContainer)
        // The count text uses the same length as the subList above, so the label matches the odds
        // taken.
        BulletinListAdapter.setOddsCountText(itemView, bulletinItem, if (bulletinItem.marketList.first().odds.size > marketCount)
            marketCount + 1 else marketCount)
    }

}
