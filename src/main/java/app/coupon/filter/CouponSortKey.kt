package app.coupon.filter

/** The my-bets sortings, by their order code (EvtaVioCouponFilterSorting.order). */
enum class CouponSortKey(val code: String) {
    Date("date"),
    Rate("rate"),
    Amount("amount")
}
