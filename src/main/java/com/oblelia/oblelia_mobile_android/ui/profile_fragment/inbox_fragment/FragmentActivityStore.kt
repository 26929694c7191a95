/*
 * Returns the host activity's view-model store for kind 0 and its default creation extras for any
 * other kind; requireActivity throws when detached.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment

internal class FragmentActivityStore(
    private val kind: Int,
    private val fragment: InboxFragment,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
