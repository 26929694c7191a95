/*
 * Builds one collaborator of a BulletinListFragment on demand, chosen by switchIndex: the view
 * model factory for indexes 0 to 2, a configured list adapter, a long-term adapter, a sort-order
 * adapter or a BulletinListProvider. Any other index yields an EventDetailState. Each call
 * constructs a fresh instance for every index from 3 up.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import adapter.BulletinListAdapter
import app.bulletin.adapter.FontTypeAdapter
import app.bulletin.adapter.LongTermTypeAdapter
import app.binding.SearchListBinding
import app.bulletin5.MatchSortOrder
import app.eventdetail.odds.ToggleAction
import collections.ArrayUtils
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

// Lazily supplies the collaborators of a BulletinListFragment; switchIndex picks which one.
class BulletinProviderLambda(
    val fragment: BulletinListFragment,
    val switchIndex: Int,
) : () -> Any {
    override fun invoke(): Any = when (switchIndex) {
        0 -> fragment.viewModelFactory
        1 -> fragment.viewModelFactory
        2 -> fragment.viewModelFactory
        3 -> {
            val adapter = BulletinListAdapter(
                arrayListOf(),
                true,
                AnalyticsLabel.LABEL_EMPTY,
                fragment
            )
            // The adapter's three callbacks are bound references back to the fragment, where the
            // arity and JVM signature strings describe the fragment methods they stand for. The
            // last argument picks the handler branch, and 0 selects the BulletinListFragment path
            // in BulletinEventClickReference.
            with(adapter) {
                liveOddsRef = BulletinEventClickReference(4, fragment, BulletinListFragment::class.java, "onEventClickListener", "onEventClickListener(IIZZ)V", 0, 0)
                marketsRef = ToggleAction(2, fragment, BulletinListFragment::class.java, "onFavoriteClickListener", "onFavoriteClickListener(IZ)V", 0, 1)
                stateRef = BulletinJalveDorInvoker(23, fragment, BulletinListFragment::class.java, "onOddClickListener", "onOddClickListener(Lcom/oblelia/oblelia_mobile_android/vo/bulletin/BulletinItem;IJJIFILjava/util/List;Ljava/util/List;Ljava/util/List;ZILjava/lang/String;Ljava/lang/String;Ljava/lang/String;FZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;)V", 0, 0)
            }
            adapter
        }
        4 -> LongTermTypeAdapter(
            arrayListOf(),
            BulletinFragmentCallback(fragment, 14)
        )
        5 -> FontTypeAdapter(
            fragment.requireContext(),
            0,
            ArrayUtils.toList(MatchSortOrder.values())
        )
        // Requires fragment.binding2 to be an already inflated SearchListBinding, because its root
        // layout's context is passed to the provider.
        6 -> BulletinListProvider(
            (fragment.binding2 as SearchListBinding).rootLayout.context,
            true,
            fragment.bulletinViewModel,
            fragment.eventListViewModel,
            BulletinFragmentCallback(fragment, 15)
        )
        else -> EventDetailState(fragment)
    }
}
