/*
 * Supplies one piece of the host activity's view-model setup, chosen by kind. Kinds 0, 2 and 4
 * give its viewModelStore, kinds 1, 3 and 5 its defaultViewModelCreationExtras, and any other kind
 * its defaultViewModelProviderFactory.
 */
package app.social.filter

import kotlin.jvm.functions.Function0

class ActivityViewModelProvider(
    val owner: SocialBestsFragment,
    val kind: Int
) : Function0<Any> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * only while attached.
     */
    override fun invoke(): Any =
        when (kind) {

            0 -> owner.requireActivity().viewModelStore

            1 -> owner.requireActivity().defaultViewModelCreationExtras

            2 -> owner.requireActivity().viewModelStore

            3 -> owner.requireActivity()
                .defaultViewModelCreationExtras

            4 -> owner.requireActivity().viewModelStore

            5 -> owner.requireActivity()
                .defaultViewModelCreationExtras

            else -> owner.requireActivity()
                .defaultViewModelProviderFactory

        }
}
