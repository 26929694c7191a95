/*
 * Builds a FragmentToolbar for kind 0 and a LoadingView for any other kind, each from the
 * fragment's context.
 */
package app.changephone

import app.register.validation.LoadingView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class ToolbarFactory(
    private val fragment: FormFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        return if(kind == 0) {
            FragmentToolbar(fragment.requireContext())
        } else {
            LoadingView(fragment.requireContext())
        }
    }
}
