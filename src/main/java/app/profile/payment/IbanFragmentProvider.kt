/*
 * On invoke, returns the fragment's view-model factory for kind 0 or builds a new toolbar for any
 * other kind.
 */
package app.profile.payment

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class IbanFragmentProvider(private val fragment: AddIbanFragment, private val kind: Int) : Function0<Any> {
    override fun invoke() = when (kind) {
        0 -> fragment.viewModelFactory
        else -> FragmentToolbar(fragment.requireContext())
    }
}
