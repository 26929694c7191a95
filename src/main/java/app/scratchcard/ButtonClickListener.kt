/*
 * Handles the scratch-card screen's button taps, with kind picking the action. Navigation kinds go
 * through the fragment's scratchViewModel or its lifecycle scope. The fallback kind opens a
 * confirmation dialog, whose Yes button hands off to ScratchFragmentActions kind 3 to scratch
 * every card.
 */
package app.scratchcard

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.actions.ActionClickListener
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DismissClickListener

class ButtonClickListener(private val fragment: ScratchCardFragment, private val kind: Int) : View.OnClickListener {
	override fun onClick(view: View)
	{
		when (kind) {
			// launchWhenStarted holds the navigation until the fragment is at least started, so a
			// tap while it is stopped runs later, not immediately.
			0 -> fragment.lifecycleScope.launchWhenStarted {
				fragment.navigateHome()
			}
			1 -> fragment.scratchViewModel.changePosition(PagerDirection.POSITION_NEXT)
			2 -> with(fragment) {
				// Copies the code text shown on screen, then confirms with a green snackbar.
				AppUtils.copyToClipboard(requireContext(), binding.codeText.text.toString())
				AppUtils.showSnackbar(binding.root, getString(R.string.copied), R.color.colorGreen)
			}
			3 -> fragment.scratchViewModel.changePosition(PagerDirection.POSITION_NEXT)
			4 -> fragment.scratchViewModel.changePosition(PagerDirection.POSITION_PREVIOUS)
			5 -> fragment.scratchViewModel.onButtonClick(ScratchButton.BUTTON_SCRATCH)
			else -> with(fragment) {
				Dialog(requireContext()).apply {
					requestWindowFeature(Window.FEATURE_NO_TITLE)
					setContentView(R.layout.dialog_freeze)
					// The close icon and the No button both dismiss the dialog, through different
					// DismissClickListener kinds.
					findViewById<AppCompatImageView>(R.id.imgClose).setOnClickListener(DismissClickListener(this, 1))
					findViewById<Button>(R.id.btnNo).setOnClickListener(DismissClickListener(this, 2))
					// Yes runs action 18 with the dialog passed along, and ScratchFragmentActions
					// kind 3 then sends BUTTON_SCRATCH_ALL to the view model.
					findViewById<Button>(R.id.btnYes).setOnClickListener(
						ActionClickListener(18, ScratchFragmentActions(this@ButtonClickListener.fragment, 3), this)
					)
					show()
				}
			}
		}
	}
}
