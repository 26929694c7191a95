/*
 * Supplies objects for the fragment by branch number. Branches 0 to 2 all return the fragment's
 * view model factory, and 3 builds a toolbar from its context. Branch 4 builds a FilterListAdapter
 * with true, and any other branch builds one with false.
 */
package app.coupon3

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.filterlist3.FilterListAdapter

class SocialProfileSupplier(
    private val fragment: SocialProfileFragment,
    private val branch: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val f = fragment
        return when (branch) {
            0    -> {
                f.viewModelFactory
            }
            1    -> {
                f.viewModelFactory
            }
            2    -> {
                f.viewModelFactory
            }
            3    -> {
                // requireContext throws IllegalStateException if the fragment is not attached.
                FragmentToolbar(f.requireContext())
            }
            4    -> {
                FilterListAdapter(true, f)
            }
            else -> {
                FilterListAdapter(false, f)
            }
        }
    }
}
