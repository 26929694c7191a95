/*
 * Returns, by index, the host activity's view-model store (0), creation extras (1) or provider
 * factory (2); any other index returns the fragment itself.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

class PostViewModelSource(
    private val fragment: SocialPostFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
