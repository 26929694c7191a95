/*
 * A sorting option: a display name paired with its order value.
 */
package app.coupon.filter

data class EvtaVioCouponFilterSorting(val name: String, val order: String)
