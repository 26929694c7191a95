/*
 * Supplies a value chosen by index: the activity's view-model store for 0, the activity's default
 * creation extras for 1, or the owning fragment for any other index.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

class FragmentOwnerProvider (private val owner: BaseCouponFragment<*>, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> this.owner.requireActivity().viewModelStore
            1 -> this.owner.requireActivity().defaultViewModelCreationExtras
            2 -> this.owner
            3 -> this.owner
            else -> return this.owner
        }
    }
}
