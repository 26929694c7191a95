/*
 * Builds one of five objects for a LiveBulletinFragment, chosen by kind: a tabs view, an empty
 * adapter, a filter listener, a pagination listener, or the fragment's view model factory.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.bulletin.adapter.BulletinAdapter
import bulletin.views.BulletinTabsView

class BulletinFactory(
    val fragment: LiveBulletinFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Any kind outside 0 to 3, including negative values, returns fragment.viewModelFactory.
        // Kinds 0 and 2 call requireContext, so they need the fragment attached to a context.
        return when (kind) {
            0 -> BulletinTabsView(fragment.requireContext())
            1 -> {
                val parent = fragment
                // The adapter starts empty. Its two BulletinJalveDorAction arguments differ only by
                // kind, 1 then 0.
                BulletinAdapter(
                    mutableListOf(),
                    BulletinJalveDorAction(parent, 1),
                    BulletinJalveDorAction(parent, 0),
                    UpcomingEventClickViewModel(parent, 0),
                )
            }
            2 -> BulletinFilterListener(
                fragment.requireContext(),
                fragment.bulletinViewModel,
            )
            3 -> PaginationRefreshListener(fragment)
            else -> fragment.viewModelFactory
        }
    }
}
