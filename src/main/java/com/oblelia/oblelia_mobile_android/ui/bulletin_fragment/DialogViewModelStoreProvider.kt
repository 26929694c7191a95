/*
 * Returns the host activity's view-model objects for the filter dialog: types 0 and 3 give its
 * viewModelStore, 2 its default factory, and 1 or any other value its default creation extras.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

internal class DialogViewModelStoreProvider(
    private val dialog: BulletinFilterDialog,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> dialog.requireActivity().viewModelStore
            1 -> dialog.requireActivity().defaultViewModelCreationExtras
            2 -> dialog.requireActivity().defaultViewModelProviderFactory
            3 -> dialog.requireActivity().viewModelStore
            else -> dialog.requireActivity().defaultViewModelCreationExtras
        }
    }
}
