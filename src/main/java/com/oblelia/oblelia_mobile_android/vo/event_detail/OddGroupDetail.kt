package com.oblelia.oblelia_mobile_android.vo.event_detail

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket

/**
 * Markets and activeOddCount are filled in place by completeMarkets. Because they are constructor
 * properties, they take part in equals and copy.
 */
data class OddGroupDetail(

    var name: String,

    val order: Int,

    val child: List<OddGroupDetail>? = null,

    var marketName: String? = null,

    val shortName: String? = null,

    val isNew: Int? = null,

    val marketInfo: String? = null,

    val oddCount: Int? = null,

    val sgId: Int? = null,

    val sgMarketId: Int? = null,

    var markets: List<BulletinMarket>? = null,

    var activeOddCount: Int = 0
) {
    /** A group of the given markets, as the competition events' market list builds one (type and view are the row's). */
    constructor(name: String, order: Int, sportCode: List<BulletinMarket>?, marketType: Int? = null, viewType: Int = 0) :
        this(name, order, markets = sportCode)
}
