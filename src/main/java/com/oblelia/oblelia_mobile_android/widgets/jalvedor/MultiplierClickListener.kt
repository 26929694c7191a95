/*
 * Drives the stake controls of JalveDorMultiplierView through its binding, stepper and enabled
 * flag. A preset button enables the clear button, logs the selected stake, and sets both the
 * view's multiple and the stepper to the number on the button. The reset path logs a clicked-stake
 * event only while the view is enabled and then clears that flag. It always zeroes the stepper and
 * calls update.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.view.View
import android.widget.Button
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import app.analytics.AnalyticsEvents

/**
 * Handles the stake controls of JalveDorMultiplierView. Mode 0 is a preset stake button, and any
 * other mode resets the stepper. The context must be a MainActivity, or the casts below throw.
 */
class MultiplierClickListener(
    private val multiplierView: JalveDorMultiplierView,
    private val context: Context,
    val mode:Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0-> {
                multiplierView.binding.clearButton.isEnabled = true
                // The button text must be a whole number, so "50" gives 50; any other text throws
                // NumberFormatException.
                val buttonValue = (v as Button).text.toString().toInt()
                // jalveDorMode 0 adds CATEGORY_QUICK to the event categories. Any other mode sends
                // only checkout and iddaa.
                if ((context as MainActivity).getMainViewModel().jalveDorMode == 0) {
                    AnalyticsEvents.sendCustomEvent(
                        context,
                        arrayListOf(AnalyticsLabel.CATEGORY_CHECKOUT,AnalyticsLabel.CATEGORY_IDDAA,AnalyticsLabel.CATEGORY_QUICK),
                        AnalyticsLabel.ACTION_SELECTED_STAKE,
                        AnalyticsLabel.LABEL_EMPTY
                    )
                } else {
                    AnalyticsEvents.sendCustomEvent(
                        context,
                        arrayListOf(AnalyticsLabel.CATEGORY_CHECKOUT,AnalyticsLabel.CATEGORY_IDDAA),
                        AnalyticsLabel.ACTION_SELECTED_STAKE,
                        AnalyticsLabel.LABEL_EMPTY
                    )
                }
                // The multiple and the stepper are both set to the same number so the view and the
                // stepper hold the same stake.
                multiplierView.setMultiple(buttonValue)
                multiplierView.stepper.value = buttonValue

            }
            else -> {
                // Clearing enabled after logging means repeated resets send no further event until
                // enabled is set to true again.
                if (multiplierView.enabled) {
                    if ((context as MainActivity).getMainViewModel().jalveDorMode == 0) {
                        context?.let {
                            AnalyticsEvents.sendCustomEvent(
                                it,
                                arrayListOf(AnalyticsLabel.CATEGORY_CHECKOUT,AnalyticsLabel.CATEGORY_IDDAA,AnalyticsLabel.CATEGORY_QUICK),
                                AnalyticsLabel.ACTION_CLICKED_STAKE,
                                AnalyticsLabel.LABEL_EMPTY
                            )
                        }
                    } else {
                        context?.let {
                            AnalyticsEvents.sendCustomEvent(
                                it,
                                arrayListOf(AnalyticsLabel.CATEGORY_CHECKOUT,AnalyticsLabel.CATEGORY_IDDAA),
                                AnalyticsLabel.ACTION_CLICKED_STAKE,
                                AnalyticsLabel.LABEL_EMPTY
                            )
                        }
                    }
                    multiplierView.enabled = false
                }
                // The stepper is reset whether or not the view was enabled.
                multiplierView.stepper.value = 0
                // update follows the value change, the same order the keypad branch of
                // DispatchingClickListener uses.
                multiplierView.stepper.update()
            }
        }
    }
}
