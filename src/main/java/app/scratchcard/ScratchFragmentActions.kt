/*
 * Packs the scratch-card fragment's deferred actions into one function object, with kind picking
 * the action. It returns Any, so one class can yield a toolbar view, the view-model factory or
 * Unit. Callers such as GlideLoadListener and the freeze dialog keep instances and invoke them
 * later.
 */
package app.scratchcard

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.extensions.setVisibleOrHidden
import app.extensions.show
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import app.dispatch2.DelayedRunnable

class ScratchFragmentActions(private val fragment: ScratchCardFragment, private val kind: Int): () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> FragmentToolbarCenterText(fragment.requireContext())
		1, 2 -> fragment.vmFactory
		3 -> {
			fragment.scratchViewModel.onButtonClick(ScratchButton.BUTTON_SCRATCH_ALL)
			Unit
		}
		4 -> {
			fragment.lifecycleScope.launchWhenStarted {
				fragment.navigateHome()
			}
			Unit
		}
		5 -> {
			fragment.lifecycleScope.launchWhenStarted {
				fragment.navigatePurchased()
			}
			Unit
		}
		6 -> {
			// Waits 300 ms on the scratch image's handler before running DelayedRunnable kind 4.
			fragment.binding.scratchImage.postDelayed(DelayedRunnable(fragment, 4), 300)
			Unit
		}
		7 -> with(fragment.binding) {
			show(cardHeader)
			show(cardFooter)
			val currentCard = fragment.scratchViewModel.currentCard()
			val screenShotPath = currentCard?.screenShotPath
			// With no current card, isNonPrized is false, so the image stays visible and nothing
			// reloads.
			val isNonPrized = currentCard != null && currentCard.isNonPrized
			// Only a prized card with a screenshot path gets a fresh cover and image load.
			if (!screenShotPath.isNullOrEmpty() && !isNonPrized) {
				// Redraw the cover bitmap so the scratched area starts over
				scratchImage.apply {
					revealedRatio = 0f
					// overlayBitmap must be non-null here; the !! throws otherwise.
					overlayCanvas?.drawBitmap(overlayBitmap!!, 0f, 0f, overlayPaint)
					invalidate()
				}
				scratchImage.loadImage(screenShotPath)
			}
			setVisibleOrHidden(scratchImage, !isNonPrized)
			if (currentCard != null && currentCard.isNonPrized) {
				// A non-prized card shows its prize numbers directly, with an empty list when it
				// has none.
				fragment.showCards(currentCard.ticket.prizeId, currentCard.ticket.numbers ?: listOf(), true)
			}
		}
		else -> with(fragment.binding) {
			// INVISIBLE hides the header and footer but keeps their space in the layout.
			cardHeader.visibility = View.INVISIBLE
			cardFooter.visibility = View.INVISIBLE
		}
	}
}
