/*
 * A tab option whose state getter returns queryString, plus optional limits.
 */
package app.coupon.filter

data class EvtaVioCouponFilterTab(
    val name: String,
    val queryString: String?,
    val limit: List<EvtaVioCouponFilterLimit>?
) {
    val state: String? get() = queryString
}
