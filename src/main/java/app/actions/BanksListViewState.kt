/*
 * Holds the bank list screen's state: the full and filtered lists, unavailable bank types, free
 * banks, the last bank and the active filter. The unavailable types, free banks and last bank are
 * nullable.
 */
package app.actions

import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankList
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView.FilterType

data class BanksListViewState(
    val banksList: List<BankList>,
    val filteredBanksList: List<BankList>,
    val unavailableBankTypes: List<BankType>?,
    val freeBanksList: List<BankList>?,
    val lastBank: String?,
    val filterType: FilterType
) {
    /** All the banks, under the name the compare screen's hand-over reads. */
    val banks: List<BankList> get() = banksList
}
