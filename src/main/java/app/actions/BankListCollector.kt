/*
 * Turns the bank list request's results into the deposit screen's list state. Loading is ignored,
 * a success becomes an unfiltered state with the unavailable types and free banks worked out from
 * it, and any other status becomes an error.
 */
package app.actions

import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.Banks
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView
import kotlinx.coroutines.flow.FlowCollector

internal class BankListCollector(
    private val viewModel: BankPaymentViewModel,
) : FlowCollector<Resource<Banks>> {

    override suspend fun emit(value: Resource<Banks>) {
        when (value.status) {
            Status.LOADING -> {}

            Status.SUCCESS -> {
                val data = value.data ?: return
                // A type is unavailable when no bank has a detail of it. If only INTERNET_BANK and
                // PHONE_BANK details occur, every other type, such as MOBILE_BANK, is listed.
                val unavailableTypes = BankType.values().filter { type ->
                    data.bankList.none { bankList ->
                        bankList.bankDetail.any { it.type == type }
                    }
                }
                val freeBanks = data.bankList.filter { it.isFree }
                // The filtered list equals the whole list and the filter goes back to All, so each
                // reload clears any earlier filter.
                viewModel.bankListResult.postValue(
                    Resource.success(
                        BanksListViewState(
                            banksList = data.bankList,
                            filteredBanksList = data.bankList,
                            unavailableBankTypes = unavailableTypes,
                            freeBanksList = freeBanks,
                            lastBank = data.lastBank,
                            filterType = BankFilterView.FilterType.All,
                        )
                    )
                )
            }

            else -> {
                viewModel.bankListResult.postValue(Resource.error(value.message))
            }
        }
    }
}
