/*
 * Returns a view model dependency chosen by id: 0 and 3 give the activity's ViewModelStore, 1 and
 * 4 its default creation extras, 2 and 5 its default factory, and any other id the fragment
 * itself.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

class ViewModelProviderLambda(private val fragment: DashboardFragment, val id: Int) : () -> Any {
    override fun invoke(): Any {
        var l = when (this.id) {
            // requireActivity is called on each invoke, so the lookup throws if the fragment is
            // detached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            6 -> fragment
            7 -> fragment
            else -> fragment
        }
        return l
    }
}
