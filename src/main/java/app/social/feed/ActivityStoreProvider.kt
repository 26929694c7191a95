/*
 * Returns part of the host activity's view-model setup, chosen by the kind code: its store,
 * creation extras or default factory, or else the fragment itself.
 */
package app.social.feed

import kotlin.jvm.functions.Function0

public class ActivityStoreProvider(
    private val fragment: QuaveNixFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Kinds 0 and 2 give the same store, and 1 and 3 the same extras.
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().viewModelStore
            3 -> return fragment.requireActivity().defaultViewModelCreationExtras
            4 -> return fragment.requireActivity().defaultViewModelProviderFactory
            else -> return fragment
        }
    }
}
