/*
 * Supplies the hosting activity's ViewModelStore for kind 0 and its default creation extras for
 * every other kind, which requires an attached activity.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

class BulletinStoreProvider(
    val fragment: PreEventFragment,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
