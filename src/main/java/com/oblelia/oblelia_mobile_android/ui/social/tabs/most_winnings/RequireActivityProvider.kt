/*
 * Returns, by kind, the host activity's view-model store, default creation extras or default
 * factory, or the fragment for any other kind; requireActivity throws when the fragment is
 * detached.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings

class RequireActivityProvider(
    private val fragment: MostWinningsFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
