/*
 * Handles a click on one result row. Modes 0 and 1 send the row's player to the adapter's follow
 * handler with true and false. Any other mode sends the item id to the tab handler under the
 * popular-coupons filter, or the player with false under any other filter. A null result, id or
 * player ends the click with no call.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import android.view.View
import com.oblelia.data.model.socialnew.kings.SocialBestsResult

class BestsItemClickListener(
    private val result: SocialBestsResult?,
    private val adapter: SocialBestsAdapter,
    private val mode: Int
) : (View) -> Unit {

    /**
     * Leaves out the mode, which becomes 2 and so takes the branch that depends on the filter.
     */
    constructor(adapter: SocialBestsAdapter, result: SocialBestsResult?) : this(result, adapter, 2)

    override fun invoke(v: View) {
        val position = adapter.position
        val data = result
        when (mode) {
            0 -> adapter.followClickHandler(data?.player ?: return, true)
            1 -> adapter.followClickHandler(data?.player ?: return, false)
            else -> {
                if (position == BestsFilterType.BETS_POPULAR_COUPONS.type) {
                    val itemId = data?.itemId ?: return
                    adapter.tabClickHandler(itemId)
                } else {
                    val player = data?.player ?: return
                    adapter.followClickHandler(player, false)
                }
            }
        }
    }
}
