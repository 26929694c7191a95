package app.coupon.filter

/**
 * Only limit is non-null; the other fields may be absent.
 */
data class EvtaVioCouponFilter(
    val tab: CouponFilterType?,
    val tabName: String?,
    val sorting: List<EvtaVioCouponFilterSorting>?,
    val limit: List<EvtaVioCouponFilterLimit>,
    val tabs: List<EvtaVioCouponFilterTab>?,
    val filters: List<EvtaVioEvneTiaFilter>?
)
