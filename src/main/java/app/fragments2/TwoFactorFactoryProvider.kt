/*
 * Builds objects for TwoFactorFragment on demand: kind 0 yields its injected view-model factory,
 * and any other kind yields a new FragmentToolbar.
 */
package app.fragments2

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

internal class TwoFactorFactoryProvider(
    private val fragment: TwoFactorFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.viewModelFactory
            else -> FragmentToolbar(fragment.requireContext())
        }
    }
}
