/*
 * Creates the fragment's dependencies as they are requested, with `kind` choosing which one, and
 * returns a new adapter or toolbar on each call.
 */
package analysis.ui

import app.coupon.model.CaseDispatcher
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardSelectionHandler
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

// `kind` selects which dependency this provider creates for the fragment.
class DependencyProvider(
    private val fragment: AnalysisFragment,
    private val kind: Int,
) : Function0<Any> {
    /**
     * Kind 0 sends the adapter's expand taps to AnalysisResultHandler kind 2, which toggles
     * isExpanded.
     */
    override fun invoke(): Any = when (kind) {
        0 -> AnalysisAdapter(
            AnalysisResultHandler(fragment, 2),
            DashboardSelectionHandler(fragment, 1),
            CaseDispatcher(fragment, 17)
        )
        // Kinds 1 and 2 both return the fragment's vmFactory.
        1 -> fragment.vmFactory
        2 -> fragment.vmFactory
        else -> FragmentToolbar(fragment.requireContext())
    }
}
