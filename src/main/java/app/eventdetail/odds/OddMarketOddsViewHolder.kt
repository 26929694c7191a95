/*
 * Binds a row of up to three odds for one market into three EventDetailOddView slots. An optional
 * special-value label sits above them, and the visibility of their progress bars follows
 * showPercentage.
 */
package app.eventdetail.odds

import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import app.extensions.setColorSpan
import app.market.GamesHolderBinding
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailOddView

class OddMarketOddsViewHolder(val binding: GamesHolderBinding) :
    BaseOddViewHolder(binding.root) {

    /**
     * Can be called on its own to show or hide all three progress bars when showPercentage's
     * answer changes, without rebinding the row.
     */
    fun updatePercentageVisibility() {
        listOf(
            binding.first as EventDetailOddView,
            binding.second as EventDetailOddView,
            binding.third as EventDetailOddView
        ).forEach {
            if (showPercentage.invoke()) {
                it.binding.oddProgress.visibility = View.VISIBLE
            } else {
                it.binding.oddProgress.visibility = View.GONE
            }
        }
    }

    override fun bind(adapterItem: AdapterItem) {
        val mItem = adapterItem as MarketOddItem
        val oddGroup = mItem.oddGroup
        val sgId = oddGroup?.sgId

        binding.apply {

            val market = mItem.market
            (fourth as ObleliaTextView).apply {
                var spannable = SpannableString(market.specialValueName)
                // Shown only when the special value is not blank and the item asks for it.
                visibility = if (!market.specialValueName.isBlank() && mItem.showSpecialValue) View.VISIBLE else View.GONE
                if (sgId != null) {
                    val eventType = sgId.toInt()
                    // For football, a special value that starts with an uppercase H gets its
                    // specialOddsValue part colored.
                    if (BulletinEventType.getEventType(eventType) == BulletinEventType.football &&
                        market.specialValueName.startsWith("H", false)
                    ) {
                        spannable = SpannableString(market.specialValueName)
                        spannable.setColorSpan(
                            market.specialOddsValue,
                            ContextCompat.getColor(context, 2131100126)
                        )
                    }
                }
                text = spannable
            }

            val oddViews = listOf(
                first as EventDetailOddView,
                second as EventDetailOddView,
                third as EventDetailOddView
            )
            val secondOdd = oddViews[1]
            // All slots are hidden first so a recycled row shows only this market's odds; a market
            // with 2 odds leaves the third slot GONE.
            oddViews.onEach {
                it.visibility = View.GONE
            }
            // index selects one of the three slots, so the market must have at most three odds.
            market.odds.forEachIndexed { index, odd ->
                oddViews[index].visibility = View.VISIBLE
                // Each view receives this holder's jalvedorBridge before bindOdd runs.
                oddViews[index].jalvedorBridge = this@OddMarketOddsViewHolder.jalvedorBridge
                oddViews[index].bindOdd(
                    odd, market
                )
                oddViews[index].binding.oddProgress.progress = odd.percentages
            }
            // With a single odd, the second slot becomes INVISIBLE, so it keeps its space but
            // shows nothing.
            if (market.odds.size == 1) secondOdd.visibility = View.INVISIBLE
            // Runs last so the progress bars take showPercentage's current value after binding.
            updatePercentageVisibility()
        }
    }
}
