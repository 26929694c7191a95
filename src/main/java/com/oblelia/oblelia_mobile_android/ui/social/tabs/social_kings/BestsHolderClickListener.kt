/*
 * Handles a click on one of the top three kings in the combined first row, choosing the action by
 * mode. Modes 0, 1 and 2 send the first, second or third entry's item id to the adapter's tab
 * handler, but only while the adapter's position equals the popular-coupons filter. Mode 3, mode 4
 * and any other value send that entry's player to the follow handler with false. A null entry, id
 * or player makes the click do nothing.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import android.view.View

class BestsHolderClickListener(
    private val adapter: SocialBestsAdapter,
    private val holder: FirstThree,
    private val mode: Int
) : (View) -> Unit {

    /**
     * Takes the holder before the adapter and forwards to the primary constructor, so either
     * argument order builds the same listener.
     */
    constructor(holder: FirstThree, adapter: SocialBestsAdapter, mode: Int) : this(adapter, holder, mode)

    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                if (adapter.position == BestsFilterType.BETS_POPULAR_COUPONS.type)
                    holder.first?.itemId?.let { id -> adapter.tabClickHandler(id) }
            }
            1 -> {
                if(adapter.position == BestsFilterType.BETS_POPULAR_COUPONS.type)
                    holder.second?.itemId?.let { id -> adapter.tabClickHandler(id) }
            }
            2 -> {
                if (adapter.position == BestsFilterType.BETS_POPULAR_COUPONS.type)
                    holder.third?.itemId?.let { id -> adapter.tabClickHandler(id) }
            }
            3 -> holder.first?.player?.let { player -> adapter.followClickHandler(player, false) }
            4 -> holder.second?.player?.let { player -> adapter.followClickHandler(player, false) }
            else -> holder.third?.player?.let { player -> adapter .followClickHandler(player, false) }
        }
    }
}
