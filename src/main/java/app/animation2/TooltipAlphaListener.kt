/*
 * Copies each animated Float into the tooltip's alpha and requests a layout; the two modes differ
 * only in their logged text.
 */
package app.animation2

import android.animation.ValueAnimator

class TooltipAlphaListener(
    val tooltip: SplashHandler,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(va: ValueAnimator) {
        if (mode == 0) {
            (va.animatedValue as Float).also {
                tooltip.flTooltip.alpha = it
                tooltip.flTooltip.requestLayout()
                println("HERE! Alpha: $it")
            }
        } else {
            (va.animatedValue as Float).also {
                tooltip.flTooltip.alpha = it
                tooltip.flTooltip.requestLayout()
                println("Alpha: $it")
            }
        }
    }
}
