/*
 * Routes clicks on the save result sheet's buttons, with each instance fixed to one button by
 * kind. When a context is attached it sends an analytics event under the save-coupon category. It
 * then dismisses the owner and runs one of the three runnables in BelrabexSaveResultDialog's
 * companion.
 */
package app.belrabex

import android.view.View
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.*

// kind 0 closes the sheet, 1 opens saved coupons, 2 starts a new play, any other value retries the save
class BelrabexSaveResultClickListener(
        val owner: BelrabexSaveResultDialog,
        val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Closes with no analytics or callback, and does not throw if the fragment's state
                // is already saved.
                owner.dismissAllowingStateLoss()
            }
            1 -> {
                owner.context?.let { context ->
                    AnalyticsEvents.sendCustomEvent(
                            context,
                            category = listOf(CATEGORY_CHECKOUT, SPOR_TOTO, CATEGORY_SAVE_COUPON, CATEGORY_SUCCESS_SCREEN),
                            action = CLICKED_BUTTON,
                            label = LABEL_SAVED_COUPONS
                    )
                }
                owner.dismiss()
                BelrabexSaveResultDialog.runnableMy.run()
            }
            2 -> {
                owner.context?.let { context ->
                    AnalyticsEvents.sendCustomEvent(
                            context,
                            category = listOf(CATEGORY_CHECKOUT, SPOR_TOTO, CATEGORY_SAVE_COUPON, CATEGORY_SUCCESS_SCREEN),
                            action = CLICKED_BUTTON,
                            label = LABEL_PLAY_AGAIN
                    )
                }
                owner.dismiss()
                BelrabexSaveResultDialog.runnableNew.run()
            }
            else -> {
                // In BelrabexSaveResultDialog, kind 3 comes from button d, which is visible only
                // in the failure layout, so this event uses the failed-screen category.
                owner.context?.let { context ->
                    AnalyticsEvents.sendCustomEvent(
                            context,
                            category = listOf(CATEGORY_CHECKOUT, SPOR_TOTO, CATEGORY_SAVE_COUPON, CATEGORY_FAILED_SCREEN),
                            action = CLICKED_BUTTON,
                            label = LABEL_TRY_AGAIN
                    )
                }
                owner.dismiss()
                // Runs after dismiss. Like runnableMy and runnableNew, it must be assigned
                // beforehand, or the lateinit read throws.
                BelrabexSaveResultDialog.runnableTry.run()
            }
        }
    }
}
