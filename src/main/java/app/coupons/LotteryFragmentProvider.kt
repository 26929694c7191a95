/*
 * Lazy source for LotteryFragment: selector 0 returns its viewModelFactory, and any other value
 * builds a new FragmentToolbar on the fragment's context.
 */
package app.coupons

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class LotteryFragmentProvider(
    private val fragment: LotteryFragment,
    private val selector: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.selector) {
            0 -> this.fragment.viewModelFactory
            else -> FragmentToolbar(this.fragment.requireContext())
        }
    }
}
