package app.coupon.filter

/** The my-bets date limits, by their day count (EvtaVioCouponFilterLimit.day). */
enum class CouponTimeRange(val data: Int) {
    Last7Day(7),
    Last15Day(15),
    Last30Day(30);

    companion object {
        /** The limit's day count, or null when it has none or it is not a number. */
        fun dayCount(limit: EvtaVioCouponFilterLimit): Int? = limit.day?.trim()?.toIntOrNull()
    }
}
