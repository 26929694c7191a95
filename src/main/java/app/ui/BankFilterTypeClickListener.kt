/*
 * Applies the All, Internet or Mobile bank filter for type 0, 1 or any other value. Each branch
 * first clears earlier selections with resetFilters, then selects the matching chip. The chips
 * come from the passed typeBinding rather than from the filter view's own binding. The chosen
 * filter is then passed to the IbanFragment that the view's clickListener is cast to.
 */
package app.ui

import android.view.View
import app.binding.BankFilterBinding
import app.profile.payment.IbanFragment
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView
import com.oblelia.oblelia_mobile_android.widgets.FilterTextView

class BankFilterTypeClickListener(val filterView: BankFilterView,
                                  val typeBinding: BankFilterBinding,
                                  val type: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                filterView.resetFilters()
                (typeBinding.filters.all as FilterTextView).select()
                (filterView.clickListener as IbanFragment).applyFilter(BankFilterView.FilterType.All)
            }
            1 -> {
                filterView.resetFilters()
                (typeBinding.filters.internet as FilterTextView).select()
                (filterView.clickListener as IbanFragment).applyFilter(BankFilterView.FilterType.Internet)
            }
            else -> {
                filterView.resetFilters()
                (typeBinding.filters.mobile as FilterTextView).select()
                (filterView.clickListener as IbanFragment).applyFilter(BankFilterView.FilterType.Mobile)
            }
        }
    }
}
