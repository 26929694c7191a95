/*
 * Turns one tap into one call on the presenter's listener, chosen by the action code fixed at
 * construction. Codes 0, 1, 3 and 5 open the player's profile, and 2 and 4 open the coupon by the
 * response id. Code 6 sends a follow click with the player's follow status, id and username. Every
 * other value opens the user options. The listener is read from the presenter at tap time, not
 * stored.
 */
package app.social4

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.socialnew.discover.PopularCouponWidgetResponse

class PopularCouponClickHandler(val presenter: CommentsAndCouponsViewModel, val response: PopularCouponWidgetResponse, val action: Int) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                presenter.listener.openProfile(
                    response.player.id
                )
            }
            1 -> {
                presenter.listener.openProfile(
                    response.player.id
                )
            }
            2 -> {
                presenter.listener.openCoupon(response.id)
            }
            3 -> {
                presenter.listener.openProfile(
                    response.player.id
                )
            }
            4 -> {
                presenter.listener.openCoupon(response.id)
            }
            5 -> {
                presenter.listener.openProfile(
                    response.player.id
                )
            }
            6 -> {
                presenter.listener.onFollowClick(
                    response.player.followedStatus,
                    response.player.id,
                    response.player.username
                )
            }
            else -> {
                // Any code outside 0 to 6, including negative values, ends up here.
                presenter.listener.onUserOptionsClick(
                    response.player.id
                )
            }
        }
    }

}
