/*
 * Handles the buttons of the play-error bottom sheet, with the action code passed in at
 * construction choosing the branch. The retry and deposit branches first log a checkout analytics
 * event tagged with the button's label. They then dismiss the sheet and run the matching shared
 * Runnable from PlayErrorDialog's companion, so that Runnable must be assigned before any click.
 */
package app.belrabex

import android.view.View
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

// action 0 closes the sheet, 1 retries the play, anything else opens the deposit flow
class PlayErrorClickListener(val dialog: PlayErrorDialog, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Closing only dismisses the sheet: no event is logged and no Runnable runs.
            0 -> dialog.dismissAllowingStateLoss()
            1 -> {
                // The context is read while the dialog is still showing; if it is already null,
                // the event is skipped but the branch still dismisses and retries.
                dialog.context?.let {
                    // The same four categories are sent in both logging branches; only the last
                    // label differs (LABEL_TRY_AGAIN here, LABEL_DEPOSIT below).
                    AnalyticsEvents.sendCustomEvent(
                        it,
                        listOf(*
                            arrayOf(
                                AnalyticsLabel.CATEGORY_CHECKOUT,
                                AnalyticsLabel.SPOR_TOTO,
                                AnalyticsLabel.CATEGORY_BET_NOW,
                                AnalyticsLabel.CATEGORY_FAILED_SCREEN
                            )
                        ),
                        AnalyticsLabel.CLICKED_BUTTON,
                        AnalyticsLabel.LABEL_TRY_AGAIN
                    )
                }

                dialog.dismiss()
                // runnableTry is lateinit, so this throws if no caller has assigned it yet.
                PlayErrorDialog.runnableTry.run()
            }
            else -> {
                dialog.context?.let {
                    AnalyticsEvents.sendCustomEvent(
                            it,
                            listOf(*
                                    arrayOf(
                                            AnalyticsLabel.CATEGORY_CHECKOUT,
                                            AnalyticsLabel.SPOR_TOTO,
                                            AnalyticsLabel.CATEGORY_BET_NOW,
                                            AnalyticsLabel.CATEGORY_FAILED_SCREEN
                                    )
                            ),
                            AnalyticsLabel.CLICKED_BUTTON,
                            AnalyticsLabel.LABEL_DEPOSIT
                    )
                }

                dialog.dismissAllowingStateLoss()
                // Runs after the dismissal is requested, so the deposit flow starts while the
                // sheet is closing.
                PlayErrorDialog.runnableDeposit.run()
            }
        }
    }
}
