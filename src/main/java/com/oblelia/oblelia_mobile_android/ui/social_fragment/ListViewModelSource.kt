/*
 * Returns, by index, a piece of the host activity's view-model setup: 0 its store, 1 its creation
 * extras, any other its factory.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

class ListViewModelSource(
    private val viewModelOwner: SocialFeedSheetFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> viewModelOwner.requireActivity().viewModelStore
        1 -> viewModelOwner.requireActivity().defaultViewModelCreationExtras
        else -> viewModelOwner.requireActivity().defaultViewModelProviderFactory
    }
}
