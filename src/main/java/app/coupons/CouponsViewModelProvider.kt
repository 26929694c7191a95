/*
 * On invoke, returns the fragment's viewModelFactory for selector 0, or for any other selector a
 * new LotteryCouponAdapter over a BranchHandler bound to the fragment.
 */
package app.coupons

import app.actions.BranchHandler
import app.lottery.LotteryCouponAdapter

class CouponsViewModelProvider(
    private val fragment: CouponsFragment,
    private val selector: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.selector) {
            // viewModelFactory is lateinit, so invoking with 0 before it is assigned throws.
            0 -> this.fragment.viewModelFactory
            else -> LotteryCouponAdapter(
                BranchHandler(
                    this.fragment,
                    23
                )
            )
        }
    }
}
