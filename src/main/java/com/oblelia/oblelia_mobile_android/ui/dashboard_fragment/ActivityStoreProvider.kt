/*
 * Lazily supplies the host activity's ViewModel store (even idx 0 to 4) or its default creation
 * extras (odd idx 1 to 5) for DashboardFragment.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import kotlin.jvm.functions.Function0

class ActivityStoreProvider(private val f: DashboardFragment, private val idx: Int) : Function0<Any> {
    /**
     * Any other idx returns the fragment itself, and requireActivity throws once the fragment is
     * detached.
     */
    override fun invoke(): Any = when (idx) {
        0 -> f.requireActivity().viewModelStore; 1 -> f.requireActivity().defaultViewModelCreationExtras
        2 -> f.requireActivity().viewModelStore; 3 -> f.requireActivity().defaultViewModelCreationExtras
        4 -> f.requireActivity().viewModelStore; 5 -> f.requireActivity().defaultViewModelCreationExtras
        else -> f
    }
}
