/*
 * Returns, by mode, the host activity's view-model store (0 or 3), default creation extras (1 or
 * 4) or default factory (2); any other mode returns the fragment itself.
 */
package app.scratchcard

import kotlin.jvm.internal.Lambda

class ActivityViewModelLookup(
    private val fragment: ScratchCardFragment,
    private val mode: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
