package app.coupon.filter

/**
 * typeId is required, while the slug and the limits are optional.
 */
data class EvtaVioContainerEvneTiaFilter(
    val name: String,
    val typeId: Int,
    val gameSlug: String?,
    val limit: ArrayList<EvtaVioContainerCouponFilterLimit>?
)
