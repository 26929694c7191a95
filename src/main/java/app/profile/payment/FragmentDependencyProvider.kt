/*
 * Returns the fragment's injected ViewModel factory for indexes 0 and 1; any other index builds a
 * new FragmentToolbar from its context.
 */
package app.profile.payment

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class FragmentDependencyProvider(private val fragment: PaymentPagerFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.viewModelFactory
            1 -> fragment.viewModelFactory
            else -> FragmentToolbar(fragment.requireContext())
        }
    }
}
