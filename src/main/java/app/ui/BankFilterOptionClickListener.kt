/*
 * Handles taps on BankFilterView options by type. Type 0 opens the bank comparison screen, and 1,
 * 2 and any other value apply the with-card, without-card and phone filters. Each filter branch
 * calls resetFilters before selecting its own chip, so only that chip stays selected.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.profile.payment.CompareBankFragment
import app.profile.payment.IbanFragment
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView
import com.oblelia.oblelia_mobile_android.widgets.FilterTextView
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType

class BankFilterOptionClickListener(
    val filterView: BankFilterView,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val fragment = filterView.clickListener as IbanFragment
                val viewModel = fragment.viewModel
                // The compare-bank load is launched in the view model's scope on its dispatcher
                // and is not awaited, so the navigation below goes ahead without it.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.loadCompareBanks()
                }
                // Navigation uses the bank list already held in bankListState. If that state, its
                // data, its banks list or the navigation manager is null, nothing opens.
                fragment.viewModel.bankListState.value?.data?.banks?.let { banks ->
                    fragment.navigationManager?.let { navigationManager ->
                        val compareBankFragment = CompareBankFragment()
                        val bundle = Bundle()
                        // The banks are copied into an ArrayList because putParcelableArrayList
                        // accepts only that type, and they are stored under the banks_object key.
                        bundle.putParcelableArrayList("banks_object", ArrayList(banks))
                        compareBankFragment.arguments = bundle
                        navigationManager.navigateTo(
                            compareBankFragment,
                            FragmentTransactionType.Replace,
                            true
                        )
                    }
                }
            }
            1 -> {
                filterView.resetFilters()
                (filterView.binding.filters.withCard as FilterTextView).select()
                (filterView.clickListener as IbanFragment).applyFilter(BankFilterView.FilterType.WithCard)
            }
            2 -> {
                filterView.resetFilters()
                (filterView.binding.filters.withoutCard as FilterTextView).select()
                (filterView.clickListener as IbanFragment).applyFilter(BankFilterView.FilterType.WithoutCard)
            }
            else -> {
                filterView.resetFilters()
                (filterView.binding.filters.phone as FilterTextView).select()
                (filterView.clickListener as IbanFragment).applyFilter(BankFilterView.FilterType.Phone)
            }
        }
    }
}
