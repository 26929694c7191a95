/*
 * Supplies, by index, the host activity's view-model store (0, 2), creation extras (1, 3) or
 * default factory (any other); requireActivity throws unless the fragment is attached.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

class ActivityOwnerLambda(
    private val fragment: EventDetailFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().viewModelStore
        3 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
