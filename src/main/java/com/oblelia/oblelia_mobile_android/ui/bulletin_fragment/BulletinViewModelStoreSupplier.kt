/*
 * Returns, by kind, the activity's ViewModelStore (0, 2), its default creation extras (1, 3) or
 * the fragment itself.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

class BulletinViewModelStoreSupplier(
    private val fragment: BulletinFragment3,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0,
            2 -> fragment.requireActivity().viewModelStore

            1,
            3 -> fragment.requireActivity().defaultViewModelCreationExtras

            else -> fragment
        }
    }
}
