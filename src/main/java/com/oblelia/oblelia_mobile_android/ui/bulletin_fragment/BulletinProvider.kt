/*
 * Supplies one of three objects to PreEventFragment by caseIndex: its viewModelFactory, a new
 * BulletinEventTabsView built on the fragment's context, or a new EventPagerAdapter for any other
 * index.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.bulletin.adapter.EventPagerAdapter
import bulletin.views.BulletinEventTabsView

class BulletinProvider(
    private val fragment: PreEventFragment,
    private val caseIndex: Int
) : () -> Any {
    /**
     * The return type is Any, so callers must cast the result to use it.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                with(fragment) {
                    return viewModelFactory
                }
            }
            1 -> {
                with(fragment) {
                    return BulletinEventTabsView(requireContext())
                }
            }
            else -> {
                return EventPagerAdapter(fragment)
            }
        }
    }
}
