package app.evtavio

import app.actions.BranchHandler
import adapters.CouponAdapter

/**
 * Supplies the view model factory (kinds 0 to 2) or a new coupon adapter (any other kind)
 * for [EvtaVioFragment].
 */
@Suppress("UNCHECKED_CAST")
internal class StateFactoryLambda<T>(
	private val fragment: EvtaVioFragment,
	private val kind: Int
) : () -> T {

	/**
	 * Kinds 0 to 2 yield the same injected factory. The cast is unchecked, so T must match the
	 * kind.
	 */
	override fun invoke(): T {
		return when (kind) {
			0 -> fragment.viewModelFactory as T
			1 -> fragment.viewModelFactory as T
			2 -> fragment.viewModelFactory as T
			else -> CouponAdapter(BranchHandler(fragment, 2)) as T
		}
	}
}
