/*
 * Returns on each call a piece of the host activity's view-model setup, picked by kind.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

class ActivityViewModelProvider(
    private val fragment: PlayedCouponsFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 and 2 give the store, 1 and 3 the creation extras, 4 the factory, and any other
        // kind returns the fragment.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            4 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
