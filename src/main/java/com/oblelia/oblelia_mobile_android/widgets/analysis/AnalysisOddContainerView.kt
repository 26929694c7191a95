/*
 * Shows one analysis market as a section: its name, a count, up to three odds and a "+N" label for
 * the event's further odds. The constructor inflates the layout before bindViews runs, because
 * binding looks the children up inside this view and throws if any is missing. setModal stores the
 * market and its first three odds in fields, then pushes them to the bound views, hiding the odd
 * views that have no odd.
 */
package com.oblelia.oblelia_mobile_android.widgets.analysis

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MarketSectionBinding
import app.holder2.ViewFinder
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisMarket
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisOdd
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class AnalysisOddContainerView : ConstraintLayout {
    /**
     * Set once in the constructor and never null afterwards, since bindViews throws rather than
     * return without a binding.
     */
    val viewBinding: MarketSectionBinding
    /**
     * firstOdd, secondOdd and thirdOdd are set by setModal and stay null when the market has fewer
     * odds than that position.
     */
    var firstOdd: AnalysisOdd? = null
    var secondOdd: AnalysisOdd? = null
    var thirdOdd: AnalysisOdd? = null
    var market: AnalysisMarket? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        inflate(context, 2131558683, this)
        viewBinding = bindViews()
        setBackgroundColor(ContextCompat.getColor(context, 2131101121))
        // Used for top and bottom padding only; toInt truncates the dimension, so 12.7 pixels
        // becomes 12.
        val marginVertical =
            resources.getDimension(2131165374)
                .toInt()
        setPadding(0, marginVertical, 0, marginVertical)
    }

    /**
     * Shows the card's main market: its name, its minimum bet count, the first three odds (a
     * missing odd hides its view) and the count of the event's other odds on the "more" button.
     * [selectedInDetail] marks that the slip's pick is on another market of the event.
     */
    fun setModal(market: AnalysisMarket, oddCount: Int, mbc: Int, selectedInDetail: Boolean) {
        this.market = market
        // A null odds list is treated as empty, so all three odd views are hidden.
        val odds = market.odds.orEmpty()
        // getOrNull gives null past the end of the list: with two odds, thirdOdd is null and the
        // third view is set to GONE.
        firstOdd = odds.getOrNull(0)
        secondOdd = odds.getOrNull(1)
        thirdOdd = odds.getOrNull(2)
        viewBinding.titleText.text = market.name
        viewBinding.infoText.text = mbc.toString()
        listOf(viewBinding.firstOddView to firstOdd, viewBinding.secondOddView to secondOdd, viewBinding.thirdOddView to thirdOdd)
            .forEach { (view, odd) ->
                view.visibility = if (odd == null) GONE else VISIBLE
                // Only a present odd is pushed to its view; a hidden view keeps whatever it showed
                // before.
                odd?.let { view.setModal(it) }
            }
        (viewBinding.moreOddsView as? ObleliaTextView)?.text = "+$oddCount"
        viewBinding.moreOddsView.isSelected = selectedInDetail
    }

    // Fails on the first required child view that is missing
    private fun bindViews(): MarketSectionBinding {
        // id follows the lookup being tried, so the error names the first missing view's resource.
        var id = 2131362057
        val titleText = ViewFinder.findChildView(2131362057, this) as ObleliaTextView?
        if (titleText != null) {
            id = 2131362058
            // This view and the LinearLayout below are only checked to exist; neither is passed
            // into the binding.
            if ((ViewFinder.findChildView(2131362058, this) as ObleliaTextView?) != null) {
                id = 2131362089
                val infoText = ViewFinder.findChildView(2131362089, this) as ObleliaTextView?
                if (infoText != null) {
                    id = 2131362091
                    val firstOddView = ViewFinder.findChildView(2131362091, this) as AnalysisOddView?
                    if (firstOddView != null) {
                        id = 2131362093
                        val secondOddView = ViewFinder.findChildView(2131362093, this) as AnalysisOddView?
                        if (secondOddView != null) {
                            id = 2131362094
                            val thirdOddView = ViewFinder.findChildView(2131362094, this) as AnalysisOddView?
                            if (thirdOddView != null) {
                                id = 2131363635
                                if ((ViewFinder.findChildView(2131363635, this) as LinearLayout?) != null) {
                                    return MarketSectionBinding(
                                        this,
                                        titleText,
                                        infoText,
                                        firstOddView,
                                        secondOddView,
                                        thirdOddView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
