/*
 * Handles the three buttons of the play success sheet. Each instance is tied to one button by
 * kind. When a context is still attached it logs an analytics event, then it dismisses the owner
 * and runs a callback stored in BelrabexPlaySuccessDialog's companion.
 */
package app.belrabex

import android.view.View
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.*

// kind 0 closes the sheet, 1 opens the user's bets, any other value starts a new play
class BelrabexPlayClickListener(
        val owner: BelrabexPlaySuccessDialog,
        val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Closes with no analytics or callback, and does not throw if the fragment's state
                // was already saved.
                owner.dismissAllowingStateLoss()
            }
            1 -> {
                owner.context?.let { context ->
                    AnalyticsEvents.sendCustomEvent(
                            context,
                            category = listOf(CATEGORY_CHECKOUT, SPOR_TOTO, CATEGORY_SUCCESS_SCREEN),
                            action = CLICKED_BUTTON,
                            label = LABEL_MY_BETS
                    )
                }
                owner.dismiss()
                // runnableMy is a static lateinit field, so reading it before anyone assigns it
                // throws UninitializedPropertyAccessException.
                BelrabexPlaySuccessDialog.runnableMy.run()
            }
            else -> {
                owner.context?.let { context ->
                    AnalyticsEvents.sendCustomEvent(
                            context,
                            category = listOf(CATEGORY_CHECKOUT, SPOR_TOTO, CATEGORY_SUCCESS_SCREEN),
                            action = CLICKED_BUTTON,
                            label = LABEL_PLAY_AGAIN
                    )
                }
                owner.dismiss()
                BelrabexPlaySuccessDialog.runnableNew.run()
            }
        }
    }
}
