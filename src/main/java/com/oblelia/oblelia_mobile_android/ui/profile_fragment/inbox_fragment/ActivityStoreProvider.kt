/*
 * Returns, by kind, the host activity's view-model store (0), its default creation extras (1), or
 * the fragment itself; requireActivity throws when detached.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment

internal class ActivityStoreProvider(
    private val kind: Int,
    private val fragment: InboxFragment2,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
