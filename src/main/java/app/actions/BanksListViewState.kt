package app.actions

import com.oblelia.oblelia_mobile_android.widgets.BankFilterView.FilterType

/**
 * The unavailable and free bank lists may be null; the other lists may not.
 */
data class BanksListViewState(
    val banksList: List<BankListItem>,
    val filteredBanksList: List<BankListItem>,
    val unavailableBankTypes: List<BankListItem>?,
    val freeBanksList: List<BankListItem>?,
    val lastBank: String?,
    val lastSelectedFilter: FilterType
)
