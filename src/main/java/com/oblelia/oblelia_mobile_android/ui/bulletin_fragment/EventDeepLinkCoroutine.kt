/*
 * Opens the event detail screen for a deep-linked event by building an EventDetailFragment with
 * its arguments and adding it through the host fragment's navigation manager. Market and outcome
 * ids given to the constructor take priority over the fragment's own arguments. The class is
 * usable as a suspend lambda on a coroutine scope, but the work itself runs straight through
 * without suspending.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.os.Bundle
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName
import tabs.navigation.FragmentTransactionType

/**
 * Opens the event detail screen for a deep-linked event through the
 * fragment's navigation manager.
 */
class EventDeepLinkCoroutine(
    private val fragment: PreEventFragment,
    private val eventId: Int,
    private val marketId: Long?,
    private val oddId: Int?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and launch runs synchronously on whatever dispatcher calls invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launch()

    fun launch() {
        // Without a navigation manager, the method returns and nothing opens.
        val nav = fragment.getNavigationManager() ?: return
        val itemListName = ItemListName.PRE_MATCH_DEEPLINK.title

        // Fallbacks to arguments if not supplied
        val mId = marketId ?: fragment.arguments?.getLong("market_id") ?: -1L
        // Likewise, a bundle without outcome_id gives 0, the same value as the final fallback.
        val oId = oddId ?: fragment.arguments?.getInt("outcome_id") ?: 0

        // The keys written here are the ones passed to the detail screen. sc is always empty, and
        // from_deep_link is always true.
        val eventDetailFragment = EventDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("eventId", this@EventDeepLinkCoroutine.eventId)
                putLong("marketId", mId)
                putInt("oddId", oId)
                putString("sc", "")
                putString("iln", itemListName)
                putBoolean("from_deep_link", true)
            }
        }
        // The transaction adds the detail screen rather than replacing the current one.
        nav.navigateWithTransaction(eventDetailFragment, FragmentTransactionType.Add)
    }
}
