/*
 * A date-range filter option, with camelCase getters over its snake_case date fields.
 */
package app.coupon.filter

data class EvtaVioCouponFilterLimit(
    val name: String,
    val start_date: String?,
    val end_date: String?,
    val day: String?
) {
    val startDate: String? get() = start_date
    val endDate: String? get() = end_date
}
