package bridge

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd

/**
 * What an odd button of the event detail asks the bet slip: whether its odd is on the slip, to
 * put it on or take it off, and a hook run once the slip has changed.
 */
interface BetSlipInfoProvider {
    fun isOddInSlip(odd: BulletinMarketOdd, market: BulletinMarket): Boolean

    fun toggleJalveDor(odd: BulletinMarketOdd, market: BulletinMarket)

    var onSlipChanged: (() -> Unit)?
}
