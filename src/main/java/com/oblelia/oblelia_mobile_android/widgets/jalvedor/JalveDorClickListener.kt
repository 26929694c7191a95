/*
 * Handles taps on a bet slip row. For the bank toggle it changes the row's own flag and checkbox
 * first, then walks from the row's listener to its sheet, the sheet's listener and the main
 * activity, and writes the flag into the matching basket event; a null link anywhere skips the
 * basket update silently.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import app.analytics.AnalyticsEvents
import android.view.View
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import listeners.MainActivityBetSlipListener

/**
 * Action 0 toggles bank on the row. Any other value removes the event through
 * JalveDorView.refreshSheet.
 */
class JalveDorClickListener(
    private val jalveDorView: JalveDorView,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The new state is computed once and reused for the view, analytics and the
                // basket, so all three agree.
                val isChecked = jalveDorView.bank.not()
                jalveDorView.bank = isChecked

                // Track analytics
                if (isChecked) {
                    // Only switching bank on is tracked; switching it off sends nothing.
                    AnalyticsEvents.sendCustomEvent(
                        context = jalveDorView.context,
                        category = listOf(
                            AnalyticsLabel.CATEGORY_CHECKOUT,
                            AnalyticsLabel.CATEGORY_IDDAA
                        ),
                        action = AnalyticsLabel.ACTION_CLICKED_BANKO,
                        label = AnalyticsLabel.LABEL_EMPTY
                    )
                }

                // Update UI
                jalveDorView.viewBinding.bankContainer.isSelected = jalveDorView.bank

                // Notify listener
                jalveDorView.eventListener?.let { listener ->
                    val viewHolder = listener as JalveDorItemViewHolder
                    // Relies on casts to JalveDorItemViewHolder, MainActivityBetSlipListener and
                    // MainActivity. A different type throws.
                    viewHolder.owner.jalveDorSheet?.let { sheet ->
                        val selectedIndex = viewHolder.selectedIndex ?: -1
                        sheet.jalveDorListener?.let { sheetListener ->
                            val activity = (sheetListener as MainActivityBetSlipListener).host as MainActivity
                            // The activity's pending basket job is cancelled before the basket is
                            // changed and published.
                            activity.basketJob?.cancel(null)
                            val viewModel = activity.jalveDorViewModel
                            // selectedIndex is matched against eventId; with no selection it is
                            // -1, so no event changes unless one has that id, but syncBasket still
                            // runs.
                            val basket = viewModel.basket
                            // Mark the matching event in the basket as bank and publish the basket
                            basket.events.firstOrNull { it.eventId == selectedIndex }?.isBank = isChecked
                            viewModel.syncBasket()
                        }
                    }
                }
            }
            else -> JalveDorView.refreshSheet(jalveDorView)
        }
    }
}
