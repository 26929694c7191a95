/*
 * Returns the host activity's view-model objects for the bulletin list fragment: types 0, 2 and 4
 * give its viewModelStore, and 1, 3 or any other value its default creation extras.
 * requireActivity throws if the fragment is not attached.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

internal class FragmentViewModelStoreProvider(
    private val fragment: BulletinListFragment,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            4 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
