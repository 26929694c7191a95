package app.coupon.filter

/**
 * startDate and endDate become loadCoupons' date range; either may be null.
 */
data class EvtaVioCouponFilterLimit(
    val name: String,
    val startDate: String?,
    val endDate: String?,
    val day: String?
)
