/*
 * Supplies lazy dependencies for ContactSupportFragment: kind 0 returns its view model factory,
 * and any other kind returns a new FragmentToolbar.
 */
package app.support

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class DependencyProvider(val owner: ContactSupportFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.viewModelFactory
            else -> FragmentToolbar(owner.requireContext())
        }
    }
}
