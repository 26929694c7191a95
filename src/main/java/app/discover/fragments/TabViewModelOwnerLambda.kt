/*
 * Returns a piece of the hosting activity's view model setup, chosen by kind in repeating groups
 * of three. Kinds 0, 3 and 6 give the view model store, and 1, 4 and 7 the default creation
 * extras. Kinds 2 and 5, and any other kind, give the default factory. requireActivity throws when
 * the screen is detached.
 */
package app.discover.fragments

import kotlin.jvm.internal.Lambda

class TabViewModelOwnerLambda(
    private val screen: ReferralScreen,
    private val kind: Int,
) : Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> screen.requireActivity().viewModelStore
            1 -> screen.requireActivity().defaultViewModelCreationExtras
            2 -> screen.requireActivity().defaultViewModelProviderFactory
            3 -> screen.requireActivity().viewModelStore
            4 -> screen.requireActivity().defaultViewModelCreationExtras
            5 -> screen.requireActivity().defaultViewModelProviderFactory
            6 -> screen.requireActivity().viewModelStore
            7 -> screen.requireActivity().defaultViewModelCreationExtras
            else -> screen.requireActivity().defaultViewModelProviderFactory
        }
    }
}
