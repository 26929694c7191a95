package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailOddView

/** Clears an odd button's selected look once another odd of the slip replaces it as the last one chosen. */
class JalvedorDeselectCallback(
    private val market: BulletinMarket,
    private val odd: BulletinMarketOdd,
    private val oddView: EventDetailOddView,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Int, Int) -> Unit {
    override fun invoke(marketId: Int, outComeNo: Int) {
        if (market.marketId.toInt() == marketId && odd.outComeNo == outComeNo) {
            oddView.binding.oddLayout.isSelected = false
            oddView.setSelectedState(false)
        }
    }
}
