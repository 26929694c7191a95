/*
 * Builds one of the dashboard fragment's adapters or listeners, or its view model factory, chosen
 * by the integer kind given at construction. Each adapter starts with an empty list and receives
 * fragment method references or handler objects as callbacks, so taps route back into the
 * fragment. Kinds 2 to 4 have no object of their own and fall through to the factory return at the
 * end, the same result as kind 5.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import app.bulletin.BannerAdapter
import app.bulletin.BulletinOddsAdapter
import app.bulletin.BulletinOddsAdapter2
import app.bulletin.EventTypeAdapter
import app.bulletin.LongTermTypeAdapter
import app.image.AppUtils
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinJalveDorAction
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName

internal class DashboardFragmentProvider(
    fragment: DashboardFragment,
    kind: Int,
) : () -> Any {
    private val fragment: DashboardFragment
    private val kind: Int

    init {
        this.fragment = fragment
        this.kind = kind
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The banner list name joins the dashboard and dashboard-banner names, and that
                // one name is passed to both the jalvedor listener and the item click listener.
                val itemListName: String = AppUtils.joinItemTitles(
                    ItemListName.DASHBOARD,
                    ItemListName.DASHBOARD_BANNER
                )
                return BannerAdapter(
                    ArrayList(),
                    fragment::getFragment,
                    fragment.onBannerJalveDorListener(itemListName),
                    fragment.onItemClickListener(itemListName)
                )
            }

            // Kind 1 gives a deferred action runnable bound to the fragment and built with its own
            // kind 1.
            1 -> return com.dortatix.android.optistream.DeferredActionRunnable(fragment, 1)

            2 -> {}
            3 -> {}
            4 -> {}
            5 -> return fragment.viewModelFactory
            // The selection handler is built with kind 0, its branch that logs the tap and opens
            // the row's deep link.
            6 -> {

                // Event type adapter init
                return EventTypeAdapter(
                    ArrayList(),
                    DashboardSelectionHandler(fragment, 0)
                )
            }

            7 -> {

                // Long term type adapter
                return LongTermTypeAdapter(
                    ArrayList(),
                    fragment
                )
            }

            8 -> {

                // Event bulletin adapter
                val eventAdapter = BulletinOddsAdapter(ArrayList())
                // Both listeners are set on the adapter before it is returned, so it leaves this
                // method with its callbacks already in place.
                eventAdapter.fragmentListener = fragment::onEventClickListener
                eventAdapter.itemListener = fragment::onOddClickListener
                return eventAdapter
            }

            else -> return BulletinOddsAdapter2(
                ArrayList(),
                fragment::onFavouriteSelectedListener,
                BulletinJalveDorAction(fragment, 1),
                fragment
            )
        }
        // Reached only by kinds 2, 3 and 4, because every other branch returns.
        return fragment.viewModelFactory
    }
}
