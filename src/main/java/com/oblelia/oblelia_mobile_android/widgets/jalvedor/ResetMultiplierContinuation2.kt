/*
 * After readDelayDuration, calls setMultipleWithoutDispatch(0) on the multiplier and hides every
 * other container view. Cancelling during the delay skips both.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import kotlinx.coroutines.delay

suspend fun JalveDorSheetViewNew.resetMultiplierAfterDelay() {
    delay(readDelayDuration)
    binding.content.jalveDorBinding.multiplierView.setMultipleWithoutDispatch(0)

    JalveDorSheetViewNew.hideViews(
        containerViews.filter { it != binding.content.jalveDorBinding.multiplierView }
    )
}
