/*
 * Looks up a typed IBAN string through the finance repository and feeds each emitted result to a
 * BankPaymentCollector on the view model.
 */
package app.actions

import app.fetch2.ApiCaller
import app.remote.IbanLookupRequestLambda
import app.remote.IbanLookupUnwrapDataLambda

/**
 * The view model launches this from fetchIbanDetail, after setIban has stripped the spaces from
 * the text.
 */
internal class IbanLookupLoader(
    private val viewModel: BankPaymentViewModel,
    private val iban: String,
) {

    suspend operator fun invoke() {
        ApiCaller(
            IbanLookupUnwrapDataLambda(2, null),
            IbanLookupRequestLambda(viewModel.financeRepository, iban, null),
            viewModel.financeRepository.connectionHolder.errorParser,
            viewModel.financeRepository.connectionHolder.connectionManager,
        ).getService().collect(BankPaymentCollector(viewModel, 2))
    }
}
