package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** When a ViewAnimator's animation ends, hands its callback whether the view was animated in or out. */
class AnimationEndCallback(private val animator: ViewAnimator, private val visible: Boolean, private val mode: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        @Suppress("UNCHECKED_CAST")
        (animator.callback as ((Boolean) -> Any?)?)?.invoke(visible)
    }
}
