/*
 * Turns the transfer account request's results into the deposit screen's account details state.
 * The state is posted to filterResult and read through filterLiveData and ibanLiveData.
 */
package app.actions

import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.MoneyInvestDetail
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.flow.FlowCollector

internal class InvestDetailCollector(
    private val viewModel: BankPaymentViewModel,
) : FlowCollector<Resource<MoneyInvestDetail>> {

    override suspend fun emit(value: Resource<MoneyInvestDetail>) {
        when (value.status) {
            // Loading posts nothing, and a success with null data also returns early, so the
            // previous state stays on screen.
            Status.LOADING -> {}

            Status.SUCCESS -> {
                val data = value.data ?: return
                viewModel.filterResult.postValue(
                    Resource.success(
                        MoneyInvestDetailViewState(
                            bankName = data.bankName,
                            iban = data.iban,
                            bankDetail = data.bankDetail,
                        )
                    )
                )
            }

            else -> {
                // Any other status replaces the state with an error carrying the result's message.
                viewModel.filterResult.postValue(Resource.error(value.message))
            }
        }
    }
}
