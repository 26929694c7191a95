package layouts

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A row made of a root and two included views, as the list adapters build it by hand: [kind] 29 is
 * the my-bets filter row (root, market spinner, date-range spinner).
 */
class IncludedLayouts(val firstView: View, val secondView: View, val thirdView: View, val kind: Int) : ViewBinding {
    override fun getRoot(): View = firstView
}
