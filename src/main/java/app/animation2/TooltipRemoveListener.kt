/*
 * When an animation ends, removes the host's tooltip view from its root content area, then calls
 * the host's callback; other animation events do nothing.
 */
package app.animation2

import android.animation.Animator

class TooltipRemoveListener(private val host: SplashHandler) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        host.rootContentArea.removeView(host.flTooltip)
        host.callback()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

}
