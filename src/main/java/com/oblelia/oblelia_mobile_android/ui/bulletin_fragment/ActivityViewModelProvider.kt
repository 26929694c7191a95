/*
 * Returns the hosting activity's ViewModel store when type is 0 or 2, and its default creation
 * extras for any other type, on each invoke.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

class ActivityViewModelProvider(
    private val fragment: LeagueListFragment,
    private val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
