package app.eventdetail.odds

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail

/**
 * One market row within a group. showSpecialValue decides whether OddMarketOddsViewHolder may show
 * the special value label.
 */
class MarketOddItem(
    oddGroup: OddGroupDetail,
    val market: BulletinMarket,
    val showSpecialValue: Boolean
) : AdapterItem(oddGroup) {

    /** The same row under the names the competition events' list builder gives its arguments. */
    constructor(market: BulletinMarket, marketGroup: OddGroupDetail, showCouponBtn: Boolean) :
        this(marketGroup, market, showCouponBtn)
}
