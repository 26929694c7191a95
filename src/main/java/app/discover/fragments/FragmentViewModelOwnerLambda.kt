/*
 * Returns one of the hosting activity's view model pieces, chosen by kind: the view model store
 * for kinds 0 and 2, the creation extras for 1 and 3, and the default factory for any other kind.
 * requireActivity throws if the fragment is detached.
 */
package app.discover.fragments

import kotlin.jvm.internal.Lambda

class FragmentViewModelOwnerLambda(
    private val owner: CampaignsFragment,
    private val kind: Int,
) : Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            2 -> owner.requireActivity().viewModelStore
            3 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
