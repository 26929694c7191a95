/*
 * Lazily creates one of three objects for CompareBankFragment by kind: 0 gives a toolbar, 1 a
 * CompareBankAdapter, and any other value a list of each BankType's filter-name string in enum
 * order.
 */
package app.profile.payment

import app.adapters.CompareBankAdapter
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class BankFilterFactory(private val fragment: CompareBankFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> FragmentToolbar(fragment.requireContext())
        1 -> CompareBankAdapter(fragment)
        else -> BankType.values().map { fragment.getString(it.filterName) }
    }
}
