/*
 * Creates a view on demand with the fragment's context: key 0 gives a ValidationView, any other
 * key a FragmentToolbar.
 */
package app.event.fragment

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import validation.ValidationView

class ViewFactory(private val fragment: SolraVexFragment, private val key: Int) : () -> Any {
    override operator fun invoke(): Any = when (key) {
        0 -> ValidationView(fragment.requireContext())
        else -> FragmentToolbar(fragment.requireContext())
    }
}
