/*
 * Supplies, on each call, the host activity's ViewModelStore for indices 0 and 2, or its default
 * creation extras for any other index, read from the fragment's activity at call time.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(
    private val fragment: PopularBetsFragment,
    private val index: Int
) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
