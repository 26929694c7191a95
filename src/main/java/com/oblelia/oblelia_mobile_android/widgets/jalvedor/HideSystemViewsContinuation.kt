/*
 * Delayed step for the system-column click on JalveDorSheetViewNew. After waiting
 * readDelayDuration, it logs a checkout/iddaa analytics event, then hides every container view
 * except the system column selector. HideSystemViewsContinuation wraps this step as a suspend
 * (CoroutineScope) -> Unit block and ignores its scope and completion arguments.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import kotlinx.coroutines.delay

suspend fun JalveDorSheetViewNew.hideSystemViewsAfterDelay(context: Context) {
    // delay can be cancelled, so cancelling the job during the wait skips both the event and the
    // hiding.
    delay(readDelayDuration)
    AnalyticsEvents.sendCustomEvent(
        context,
        arrayListOf(AnalyticsLabel.CATEGORY_CHECKOUT, AnalyticsLabel.CATEGORY_IDDAA),
        AnalyticsLabel.ACTION_CLICKED_SYSTEM,
        AnalyticsLabel.LABEL_EMPTY,
    )

    JalveDorSheetViewNew.hideViews(
        containerViews.filter { it != binding.content.jalveDorBinding.systemColonSelectView }
    )
}

/** The coroutine the system-column click launches: [hideSystemViewsAfterDelay] on [sheet]. */
class HideSystemViewsContinuation(
    private val sheet: JalveDorSheetViewNew,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sheet.hideSystemViewsAfterDelay(context)
}
