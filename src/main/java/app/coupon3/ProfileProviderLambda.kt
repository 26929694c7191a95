/*
 * Supplies, by type code, a FragmentToolbar built on the owning ProfileFragment's context (0) or
 * that fragment's viewModelFactory (any other code).
 */
package app.coupon3

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class ProfileProviderLambda(val owner: ProfileFragment, val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> FragmentToolbar(owner.requireContext())
        1 -> owner.viewModelFactory
        else -> owner.viewModelFactory
    }
}
