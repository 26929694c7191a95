/*
 * Holds one coupon family's filter (sortings, date limits, tabs, sub-filters), with alias getters
 * over its type and name.
 */
package app.coupon.filter

data class EvtaVioCouponFilter(
    val enum: CouponFilterType?,
    val name: String?,
    val sorting: List<EvtaVioCouponFilterSorting>?,
    val limit: List<EvtaVioCouponFilterLimit>,
    val tabs: List<EvtaVioCouponFilterTab>?,
    val evneTiaFilter: List<EvtaVioEvneTiaFilter>?
) {
    val tab: CouponFilterType? get() = enum
    val tabName: String? get() = name
    /**
     * Copied once at construction, so it stays null whenever evneTiaFilter is null.
     */
    @JvmField val filters: ArrayList<EvtaVioEvneTiaFilter>? = evneTiaFilter?.let { ArrayList(it) }
}
