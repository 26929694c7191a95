package app.coupon.filter

/**
 * The coupon families of the my-bets screen, in the order the server's filter list gives them.
 */
enum class CouponFilterType {
    IDDAA,
    SPOR_TOTO,
    GAME_OF_CHANCES
}
