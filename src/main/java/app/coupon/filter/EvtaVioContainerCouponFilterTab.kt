package app.coupon.filter

/**
 * A tab may carry its own date limits, or none at all.
 */
data class EvtaVioContainerCouponFilterTab(
    val name: String,
    val state: String?,
    val limit: ArrayList<EvtaVioContainerCouponFilterLimit>?
)
