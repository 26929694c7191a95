/*
 * Supplies values for InboxFragment2 by kind: its view-model factory for 0 and 1, a new
 * FragmentToolbar for 2, otherwise an InboxAdapter over a fresh empty list.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment

import app.cardlist.InboxAdapter
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

internal class InboxLazyProvider(
    private val kind: Int,
    private val fragment: InboxFragment2,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0, 1 -> fragment.viewModelFactory

            2 -> FragmentToolbar(fragment.requireContext())

            else -> {
                val list = ArrayList<Any>()
                // Item clicks go to the fragment's onInboxItemClick.
                InboxAdapter(list) { message, campaign -> fragment.onInboxItemClick(message, campaign) }
            }
        }
    }
}
