package app.coupons2

/**
 * The my-coupons tabs in their on-screen order; [code] is the coupon state the server filters by.
 */
enum class CouponCategory(val code: String) {
    All("all"),
    Played("played"),
    Paid("paid"),
    LongTerms("longterms"),
    Saved("saved");

    companion object {
        /** The category of a state code, or null for an unknown or missing code. */
        fun fromCode(code: String?): CouponCategory? = values().firstOrNull { it.code == code }
    }
}
