package lb

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.scratchcard.ScratchCardFragment
import com.oblelia.oblelia_mobile_android.widgets.scratch_view.ObleliaScratchImageView
import kotlinx.coroutines.launch
import scratchview.ScratchRevealListener
import scratchview.calculateScratchRatio

/**
 * The scratch card screen's reveal listener: after each stroke the share of the cover that is
 * scratched off is measured ([calculateScratchRatio]); at 60% the card counts as scratched.
 */
class MultiplierSelectListener(val fragment: Any, private val view: ObleliaScratchImageView) : ScratchRevealListener {
    override fun onReveal(bitmap: Bitmap, bounds: IntArray) {
        (fragment as ScratchCardFragment).viewLifecycleOwner.lifecycleScope.launch { view.calculateScratchRatio() }
    }
}
