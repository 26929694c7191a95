/*
 * Supplies values for an IbanFragment through a no-argument function chosen by kind: 0 and 1 both
 * return the fragment's view model factory, 2 builds a new BankListAdapter for it, and any other
 * value builds a FragmentToolbar from its context.
 */
package app.profile.payment

import app.adapters.BankListAdapter
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class CompareBankLambda(val owner: IbanFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModelFactory = owner.viewModelFactory
                return viewModelFactory
            }
            1 -> {
                val viewModelFactory = owner.viewModelFactory
                return viewModelFactory
            }
            2 -> {
                val viewModelFactory = BankListAdapter(owner)
                return viewModelFactory
            }
            else -> {
                // requireContext throws when the fragment is not attached.
                val viewModelFactory = FragmentToolbar(owner.requireContext())
                return viewModelFactory
            }
        }
    }
}
