/*
 * Turns a Resource for a coupon detail or a coupon cancel into changes on SolraVexDetailFragment's
 * screen. Both kinds branch the same way: success with data, loading, or anything else, which is
 * treated as an error. A detail success fills the coupon view, the cancel controls, the
 * state-driven views and the event list from SolraVexDetailResponse. A cancel success raises the
 * shared cancel flag and calls refresh before it shows a result dialog. The error branch is the
 * same for both kinds.
 */
package app.evtavio

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.CallbackClickListener
import com.oblelia.oblelia_mobile_android.util.RunnableClickListener
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponState
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexDetailResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import dialogs.DialogAction
import app.forgotpassword.DismissDialogClickListener

/**
 * Observes the coupon detail result (kind 0) or the coupon cancel result (any other kind).
 */
internal class CouponDetailObserver(
	private val fragment: SolraVexDetailFragment,
	private val kind: Int
) : Observer<Resource<*>?> {
	override fun onChanged(resource: Resource<*>?) {
		when (kind) {
			0 -> {
				// A success that carries null data does not count as success here and falls
				// through to the error branch.
				if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
					fragment.hideLoading()
					val detail = resource.data as SolraVexDetailResponse
					val formattedAmount = fragment.getString(
						R.string.currency_with_symbol,
						detail.costRevised
					)
					val columnCount = detail.columnCount
					fragment.binding.solraVexView
						.setAmount(formattedAmount, columnCount)
					fragment.binding.solraVexView
						.setVisibility(View.VISIBLE)
					val multiplierText = detail.multiplier
					fragment.binding.solraVexView
						.setMultiplier(multiplierText)
					// Only the played state maps to 1, and every other state, including won and
					// lost, maps to -1 before it is passed to setCouponStatusState.
					val cancelButtonVisible = when (detail.state) {
						CouponState.played -> 1
						else -> -1
					}
					fragment.binding.solraVexView
						.setCouponStatusState(cancelButtonVisible)
					val prizeText = fragment.getString(
						R.string.currency_with_symbol,
						detail.prizeRevised
					)
					fragment.binding.solraVexView
						.setWinAmount(prizeText)
					// The cancel button and its divider follow detail.showCancelButton alone,
					// whatever the coupon state is.
					val cancelVisibility = if (detail.showCancelButton) View.VISIBLE else View.GONE
					fragment.binding.cancelButton
						.setVisibility(cancelVisibility)
					fragment.binding.cancelDivider
						.setVisibility(cancelVisibility)
					// Played hides the bottom divider and shows the info text and play button; won
					// shows the divider and hides both; lost shows the divider and the play button
					// but hides the info text. Any other state leaves these views as they were.
					when (detail.state) {
						CouponState.played -> {
							fragment.binding.bottomDivider
								.setVisibility(View.GONE)
							fragment.binding.infoText
								.setVisibility(View.VISIBLE)
							fragment.binding.playButton
								.setVisibility(View.VISIBLE)
						}
						CouponState.won -> {
							fragment.binding.bottomDivider
								.setVisibility(View.VISIBLE)
							fragment.binding.infoText
								.setVisibility(View.GONE)
							fragment.binding.playButton
								.setVisibility(View.GONE)
						}
						CouponState.lost -> {
							fragment.binding.bottomDivider
								.setVisibility(View.VISIBLE)
							fragment.binding.infoText
								.setVisibility(View.GONE)
							fragment.binding.playButton
								.setVisibility(View.VISIBLE)
						}
						else -> {
						}
					}
					fragment.adapter
						.setItems(detail.eventList)
				} else if (resource != null && resource.status == Status.LOADING) {
					fragment.showLoading()
				} else {
					// Reached by any resource that is neither loading nor a success with data; a
					// null message becomes an empty string.
					val context = fragment.requireContext()
					val message = resource!!.message
					val text = message ?: ""
					val okText = fragment.getString(R.string.alert_ok_button_text)
					val action = DialogAction(18)
					val builder = AlertDialog.Builder(context, R.style.AlertDialogAppCompatTheme)
					// The dialog cannot be cancelled and its negative button has a null label, so
					// the OK button, which runs DialogAction(18), is the way out.
					builder.setCancelable(false)
						.setMessage(text)
						.setNegativeButton(null, DismissDialogClickListener(13))
						.setPositiveButton(okText, CallbackClickListener(action, 0))
					builder.show()
					// Loading is hidden after the dialog is shown, in both error branches.
					fragment.hideLoading()
				}
			}
			else -> {
				if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
					fragment.hideLoading()
					// Observers of this flag, such as CouponCountObserver kind 1, refresh their
					// coupons and then set it back to false.
					fragment.sharedViewModel
						.cancelTicketLiveData.value = true
					fragment.sharedViewModel
						.refresh()
					// The OK button runs CancelResultAction(fragment, 0). With no cancel and an
					// empty negative label, OK is the only way to close the dialog.
					AlertDialog.Builder(
						fragment.requireContext(),
						R.style.AlertDialogAppCompatTheme
					)
						.setTitle("")
						.setCancelable(false)
						.setMessage(fragment.getString(R.string.cancel_coupon_result_message))
						.setPositiveButton(
							fragment.getString(R.string.alert_ok_button_text),
							RunnableClickListener(CancelResultAction(fragment, 0), 0)
						)
						.setNegativeButton(
							"",
							DismissDialogClickListener(12)
						)
						.show()
				} else if (resource != null && resource.status == Status.LOADING) {
					fragment.showLoading()
				} else {
					val context = fragment.requireContext()
					val message = resource!!.message
					val text = message ?: ""
					val okText = fragment.getString(R.string.alert_ok_button_text)
					val action = DialogAction(18)
					val builder = AlertDialog.Builder(context, R.style.AlertDialogAppCompatTheme)
					builder.setCancelable(false)
						.setMessage(text)
						.setNegativeButton(null, DismissDialogClickListener(13))
						.setPositiveButton(okText, CallbackClickListener(action, 0))
					builder.show()
					fragment.hideLoading()
				}
			}
		}
	}
}
