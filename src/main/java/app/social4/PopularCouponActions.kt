package app.social4

/** The coupon card's tap handler takes the card adapter under this name. */
typealias CommentsAndCouponsViewModel = SocialCardAdapter

/** The coupon card's actions, routed to the adapter's callbacks as the bests cards route theirs. */
class PopularCouponActions(private val callbacks: SocialBestsCallbacks) {
    fun openProfile(playerId: String) = callbacks.onPlayerClick(playerId)
    fun openCoupon(feedId: String) = callbacks.onCommentClick(feedId)
    fun onFollowClick(status: Int, playerId: String, username: String) =
        callbacks.onFollowStatusClick(status, playerId, username)
    fun onUserOptionsClick(playerId: String) = callbacks.onFollowClick(playerId)
}

val SocialCardAdapter.listener: PopularCouponActions get() = PopularCouponActions(clickListeners)
