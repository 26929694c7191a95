/*
 * Supplies InboxFragment's view-model factory for kind 0 and, for any other kind, a new
 * FragmentToolbar on the fragment's context, built again on each call.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

internal class ViewModelToolbarProvider(
    private val kind: Int,
    private val fragment: InboxFragment,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.viewModelFactory
            else -> FragmentToolbar(fragment.requireContext())
        }
    }
}
