/*
 * Row item for one market group, giving its upper-cased title and whether its odds changed.
 */
package app.eventdetail.odds

import app.extensions.FontUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail
import com.oblelia.oblelia_mobile_android.vo.event_detail.hasMarketOddChange

class OddMarketItem(
    val detail: OddGroupDetail,
    var displayName: String,
) : AdapterItem(detail) {

    /**
     * With more than one market the group name is used; otherwise marketName is used, falling back
     * to displayName when it is null or empty.
     */
    fun getMarketTitle(): String {
        var title =
            if (FontUtils.toIntOrZero(detail.markets?.size) > 1) detail.name
            else (if (detail.marketName.isNullOrEmpty()) displayName else detail.marketName)?:""
        val locale = TimeUtils.locale
        return title.toUpperCase(locale)
    }

    /**
     * Computed once, when the item is constructed.
     */
    val hasOddChange: Boolean = hasMarketOddChange(detail)

    val sgMarketId = detail.sgMarketId ?: -1
}
