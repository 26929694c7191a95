/*
 * Binds one market row to its odds grid. It shows a show-more control, sets the grid's column
 * count and caps how many odds a single-odd group displays. getExpandedOdds is read twice, once
 * for the button and once for the cap, so both use the same stored count. A click reports the next
 * count through ExpandOddsClickListener, and since bind reads that count, a change only shows on
 * the next bind.
 */
package app.eventdetail.odds

import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.oblelia.oblelia_mobile_android.util.SpacingItemDecoration
import com.oblelia.oblelia_mobile_android.util.AppUtils

import app.binding.MarketOddsBinding
import app.extensions.setVisibleOrHidden
import app.extensions.removeAllItemDecorations
import app.extensions.toIntOrZero

class MarketOddsHolder(val binding: MarketOddsBinding) : BaseOddViewHolder(binding.root as LinearLayout) {

    /** The market-group adapter's row binding: expand container, odds list, expand icon, then the two texts. */
    constructor(row: app.holder.BulletinHolderBinding) : this(MarketOddsBinding(row.root,
        row.tvBulletinGroupOddCount as com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView,
        row.divider as LinearLayout,
        row.groupRoot as com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView,
        row.tvBulletinGroup as android.widget.ImageView,
        row.ivExpandMarkets as androidx.recyclerview.widget.RecyclerView))

    /** The row's position, which the expand listener hands to the adapter. */
    fun expandedOddCount(): Int = bindingAdapterPosition

    override fun bind(adapterItem: OddItem) {
        val marketOddItem = adapterItem as MarketOddItem
        var market = marketOddItem.market
        val allOdds = market.odds
        val oddCount = allOdds.size
        val oddGroupDetail = marketOddItem.oddGroupDetail
        // True only when the group reports exactly one odd; a null group detail makes it false.
        val isSimple = oddGroupDetail?.oddCount == 1

        val binding = this.binding
        val container = binding.expandContainer
        // The control shows only for such markets with more than 20 odds: 25 odds shows it, 20
        // does not.
        val showExpand = isSimple && oddCount > 20

        container.setVisibleOrHidden(showExpand)

        if (showExpand) {
            val expandedOddGroupItem = getExpandedOdds(marketOddItem)
            container.setOnClickListener(
                ExpandOddsClickListener(expandedOddGroupItem, oddCount, this, marketOddItem)
            )

            val expandIconTextView = binding.expandIcon

            // With no stored count, or a stored count below the total, the first icon and text are
            // used; once the count reaches the total the other pair is shown.
            val buttonText = if (expandedOddGroupItem == null) {
                expandIconTextView.setImageResource(2131231272)
                itemView.context.getString(2131952918)
            } else {
                if (expandedOddGroupItem.expandedOddCount < oddCount) {
                    expandIconTextView.setImageResource(2131231272)
                    itemView.context.getString(2131952918)
                } else {
                    expandIconTextView.setImageResource(2131231281)
                    itemView.context.getString(2131952917)
                }
            }
            binding.expandText.text = buttonText
        }

        binding.specialValueText.apply {
            text = market.specialValueName
            isVisible = !market.specialValueName.isBlank() && marketOddItem.showSpecialValue
        }

        val context = itemView.context
        // Columns are 1 for single-odd groups and 2 when the group's count isn't a multiple of 3
        // (4 gives 2). Otherwise there are 3, which includes a null count read as 0.
        val layoutManager = GridLayoutManager(
            context,
            when {
                isSimple -> 1
                oddGroupDetail?.oddCount.toIntOrZero() % 3 != 0 -> 2
                else -> 3
            }
        )

        binding.oddsList.apply {
            // The holder is reused across rows, so old spacing decorations are removed before one
            // is added, or the gaps would grow with each bind.
            removeAllItemDecorations()
            this.layoutManager = layoutManager
            addItemDecoration(SpacingItemDecoration(AppUtils.dpToPx(6F, context)))
            setHasFixedSize(true)
            this.itemAnimator = null
        }

        val expandedOddGroupItem = getExpandedOdds(marketOddItem)
        // Caps the list at the stored count or 20, so 55 odds with a stored 40 shows 40; odds of a
        // group that isn't single-odd are never cut.
        if (isSimple && (expandedOddGroupItem?.expandedOddCount ?: 20) < market.odds.size) {
            market = market.copy(
                odds = market.odds.take(expandedOddGroupItem?.expandedOddCount ?: 20)
            )
        }

        // The shortened list is a copy, so marketOddItem.market keeps its full list; each bind
        // builds a new adapter from the copy.
        binding.oddsList.adapter = OddsAdapter(market).apply {
            this.jalvedorBridge = this@MarketOddsHolder.jalvedorBridge
            this.callback = this@MarketOddsHolder.showPercentage
        }
    }
}
