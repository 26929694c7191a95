package app.coupon.filter

/**
 * Only limit is non-null; the other fields may be absent.
 */
data class EvtaVioContainerCouponFilter(
    val tab: CouponFilterType?,
    val tabName: String?,
    val sorting: ArrayList<EvtaVioContainerCouponFilterSorting>?,
    val limit: ArrayList<EvtaVioContainerCouponFilterLimit>,
    val tabs: ArrayList<EvtaVioContainerCouponFilterTab>?,
    val filters: ArrayList<EvtaVioContainerEvneTiaFilter>?
)
