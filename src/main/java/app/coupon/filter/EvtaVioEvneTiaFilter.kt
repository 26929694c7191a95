package app.coupon.filter

/**
 * typeId is required, while the slug and the limits are optional.
 */
data class EvtaVioEvneTiaFilter(
    val name: String,
    val typeId: Int,
    val gameSlug: String?,
    val limit: List<EvtaVioCouponFilterLimit>?
)
