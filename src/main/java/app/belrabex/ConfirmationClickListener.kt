/*
 * Handles the buttons of the confirmation sheet, choosing its action from the kind given at
 * construction. Kind 0 only closes the sheet. Kind 1 logs a cancel event, then closes it. Any
 * other kind logs a bet-now event, closes the sheet and then runs the action stored on
 * ConfirmationDialog's companion.
 */
package app.belrabex

import android.view.View
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

class ConfirmationClickListener(
    private val dialog: ConfirmationDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // dismissAllowingStateLoss doesn't throw if the host's state is already saved. The
            // other branches call plain dismiss, which does throw in that case.
            0 -> dialog.dismissAllowingStateLoss()
            1 -> {
                val context = dialog.context
                // When the dialog is detached and has no context, the analytics event is skipped,
                // but the dismissal still happens.
                if (context != null) {
                    AnalyticsEvents.sendCustomEvent(
                        context,
                        listOf(
                            AnalyticsLabel.CATEGORY_CHECKOUT,
                            AnalyticsLabel.SPOR_TOTO,
                            AnalyticsLabel.CATEGORY_BET_NOW
                        ),
                        AnalyticsLabel.ACTION_CLICKED_CONFIRMATION,
                        AnalyticsLabel.LABEL_CANCEL
                    )
                }
                dialog.dismiss()
            }
            else -> {
                val context2 = dialog.context
                if (context2 != null) {
                    AnalyticsEvents.sendCustomEvent(
                        context2,
                        listOf(
                            AnalyticsLabel.CATEGORY_CHECKOUT,
                            AnalyticsLabel.SPOR_TOTO,
                            AnalyticsLabel.CATEGORY_BET_NOW
                        ),
                        AnalyticsLabel.ACTION_CLICKED_CONFIRMATION,
                        AnalyticsLabel.LABEL_BET_NOW
                    )
                }
                dialog.dismiss()
                // This runs after dismissal has been requested, so the follow-up action starts
                // with the sheet already on its way out.
                ConfirmationDialog.runnable.run()
            }
        }
    }
}
