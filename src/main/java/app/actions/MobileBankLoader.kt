/*
 * Requests the banks of the fixed "mobile" kind and feeds each emitted result to a
 * BankPaymentCollector on the view model, suspending until the flow completes.
 */
package app.actions

import app.fetch2.ApiCaller
import app.remote.MobileBanksRequestLambda
import app.remote.MobileBanksUnwrapDataLambda

internal class MobileBankLoader(
    private val viewModel: BankPaymentViewModel,
) {

    suspend operator fun invoke() {
        ApiCaller(
            MobileBanksUnwrapDataLambda(2, null),
            MobileBanksRequestLambda(viewModel.financeRepository, "mobile", null),
            viewModel.financeRepository.connectionHolder.errorParser,
            viewModel.financeRepository.connectionHolder.connectionManager,
        ).getService().collect(BankPaymentCollector(viewModel, 1))
    }
}
