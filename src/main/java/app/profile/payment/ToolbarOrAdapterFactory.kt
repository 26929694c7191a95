/*
 * Creates BankDetailFragment's adapter for kind 0 and its toolbar for any other kind.
 */
package app.profile.payment

import app.adapters.BankDetailAdapter
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class ToolbarOrAdapterFactory(private val fragment: BankDetailFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // A tapped row opens or closes its description.
            var adapter: BankDetailAdapter? = null
            // adapter is captured while still null and assigned by also, so each click flips its
            // row through the built adapter.
            BankDetailAdapter { index, expanded -> adapter?.setExpanded(index, !expanded) }.also { adapter = it }
        }
        else -> FragmentToolbar(fragment.requireContext())
    }
}
