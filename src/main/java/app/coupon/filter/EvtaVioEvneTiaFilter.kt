/*
 * A filter option where typeId copies couponTypeId at construction and gameSlug reads queryString.
 */
package app.coupon.filter

data class EvtaVioEvneTiaFilter(
    val name: String,
    val couponTypeId: Int,
    val queryString: String?,
    val limit: List<EvtaVioCouponFilterLimit>?
) {
    @JvmField val typeId: Int = couponTypeId
    val gameSlug: String? get() = queryString
}
