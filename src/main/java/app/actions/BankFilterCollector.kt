/*
 * Applies a bank channel filter. It logs the choice as an analytics event, then rebuilds the list
 * state from the list already loaded, changing only the filtered list and the filter type and
 * carrying the rest of the state over.
 */
package app.actions

import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView

internal class BankFilterCollector(
    private val viewModel: BankPaymentViewModel,
    private val filter: BankFilterView.FilterType,
) {

    suspend operator fun invoke() {
        // The when is exhaustive, so a new filter type will not compile until it is given a label
        // here.
        val filterLabel = when (filter) {
            BankFilterView.FilterType.All -> AnalyticsLabel.LABEL_ALL
            BankFilterView.FilterType.Internet -> AnalyticsLabel.LABEL_INTERNET
            BankFilterView.FilterType.WithCard -> AnalyticsLabel.LABEL_CARD
            BankFilterView.FilterType.WithoutCard -> AnalyticsLabel.LABEL_CARD_LESS
            BankFilterView.FilterType.Mobile -> AnalyticsLabel.LABEL_CARD_MOBILE
            BankFilterView.FilterType.Phone -> AnalyticsLabel.LABEL_TELEPHONE_BANKING
        }
        // This is logged before the data check, so a tap is counted even when no list has loaded.
        viewModel.firebaseAnalyticsManager.logCustomEvent(
            arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.CATEGORY_DEPOSIT,
            ),
            AnalyticsLabel.EVENT_CLICKED_PAYMENT_METHODS,
            filterLabel,
        )

        // Without a posted state that carries data, nothing is filtered and the list on screen
        // stays as it is.
        val data = viewModel.bankListLiveData.value?.data ?: return

        val bankList = data.banksList
        // Say bank A offers internet and mobile channels and bank B only phone. Then Internet
        // gives [A], Phone gives [B] and All gives both.
        val filteredList = when (filter) {
            BankFilterView.FilterType.All -> bankList
            BankFilterView.FilterType.Internet -> BankPaymentViewModel.filterBanksByType(bankList, BankType.INTERNET_BANK)
            BankFilterView.FilterType.WithCard -> BankPaymentViewModel.filterBanksByType(bankList, BankType.ATM_CARD_BANK)
            BankFilterView.FilterType.WithoutCard -> BankPaymentViewModel.filterBanksByType(bankList, BankType.ATM_WITHOUT_CARD_BANK)
            BankFilterView.FilterType.Mobile -> BankPaymentViewModel.filterBanksByType(bankList, BankType.MOBILE_BANK)
            BankFilterView.FilterType.Phone -> BankPaymentViewModel.filterBanksByType(bankList, BankType.PHONE_BANK)
        }

        // The full list is kept in the state, so the next filter starts again from all banks.
        viewModel.bankListResult.postValue(
            Resource.success(
                BanksListViewState(
                    banksList = bankList,
                    filteredBanksList = filteredList,
                    unavailableBankTypes = data.unavailableBankTypes,
                    freeBanksList = data.freeBanksList,
                    lastBank = data.lastBank,
                    filterType = filter,
                )
            )
        )
    }
}
