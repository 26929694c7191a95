/*
 * Pushes each frame of a ValueAnimator into a target chosen by kind, casting target to the type
 * that kind expects, so a mismatched pair throws ClassCastException. Kind 0 fades a factory's
 * overlay, 1 slides MainActivity's sheet and its overlay together, 2 fades a ViewAnimator's view,
 * and any other kind slides that view horizontally.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import animation.ViewAnimator

class AnimationUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		when (kind) {
			0 -> with(target as BulletinSortDialogFactory) {
				val factor = animation.animatedValue as Float
				// Scales the 0..1 factor to a 0..255 alpha, so 0.5 gives 127; the raw factor is
				// kept in overlayFraction.
				overlay.alpha = (255 * factor).toInt()
				overlayFraction = factor
			}
			1 -> {
				val factor = animation.animatedValue as Float
				with(target as MainActivity) {
					sheetOffset = factor
					binding.sheetContainer.translationY = sheetOffset
					binding.sheetOverlay.translationY = sheetOffset
				}
			}
			2 -> with(target as ViewAnimator) {
				with(view) {
					alpha = animation.animatedValue as Float
					// Only an alpha of exactly 0 hides the view; any nonzero frame makes it
					// visible again.
					visibility = if (alpha == 0f) View.GONE else View.VISIBLE
					target = 1 - alpha
				}
			}
			3 -> with(target as ViewAnimator) { view.translationX = animation.animatedValue as Float }
			else -> with(target as ViewAnimator) { (view as ImageView).translationX = animation.animatedValue as Float }
		}
	}
}
