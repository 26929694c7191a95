package app.animation2

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * A tooltip shown over a screen's content: a tap on it (controlRequests) fades it out, removes it
 * and then runs callback.
 */
class SplashHandler(val rootContentArea: ViewGroup, val flTooltip: View, val callback: () -> Unit) {
    fun controlRequests() {
        ValueAnimator.ofFloat(flTooltip.alpha, 0f).apply {
            addUpdateListener(TooltipAlphaListener(this@SplashHandler, 1))
            addListener(TooltipRemoveListener(this@SplashHandler))
            start()
        }
    }
}
