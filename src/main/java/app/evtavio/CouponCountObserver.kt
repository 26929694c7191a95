/*
 * Routes LiveData values to EvtaVioFragment, choosing how to handle them by the kind fixed at
 * construction. The two flag kinds act only on true: they refresh the coupons and then write false
 * back, so the flag is spent. The list kind fills the adapter, toggles the empty state and ends
 * loading.
 */
package app.evtavio

import android.view.View
import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountStates
import com.oblelia.oblelia_mobile_android.bulletin.models.EventList

/**
 * Observes the coupon counts (kind 0), the cancel flag (kind 1), the reload flag (kind 2)
 * or the coupon list (any other kind) for [EvtaVioFragment].
 */
internal class CouponCountObserver(
	private val fragment: EvtaVioFragment,
	private val kind: Int
) : Observer<Any?> {

	override fun onChanged(value: Any?) {
		when (kind) {
			0 -> fragment.updateCounts(value as CouponCountStates)
			1 -> {
				val isSet = value as Boolean?
				if (isSet != null && isSet) {
					fragment.refreshCoupons()
					fragment.sharedViewModel.cancelTicketLiveData.value = false
				}
			}
			2 -> {
				val isSet = value as Boolean?
				if (isSet != null && isSet) {
					fragment.refreshCoupons()
					fragment.sharedViewModel.reloadLiveData.value = false
				}
			}
			else -> {
				val list = value as EventList
				// An empty list is submitted as null, so the adapter holds nothing and the empty
				// state from the next line is what shows.
				fragment.couponAdapter.submitList(if (list.isEmpty()) null else list)
				val emptyState = fragment.binding.EmptyStateSolraVex
				emptyState.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
				fragment.hideLoading()
			}
		}
	}
}
