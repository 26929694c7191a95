/*
 * Sends one IBAN entity through the finance repository's modal request and passes each emitted
 * result to a BankPaymentCollector on the view model.
 */
package app.actions

import app.fetch2.ApiCaller
import app.remote.IbanModalRequestLambda
import app.remote.IbanModalUnwrapDataLambda
import com.oblelia.data.model.profile.profile_payment.IBAN

/**
 * fetchIbanModal launches this only for a non-null IBAN; a null instead clears ibanModalTrigger.
 */
internal class IbanModalLoader(
    private val viewModel: BankPaymentViewModel,
    private val ibanModal: IBAN,
) {

    suspend operator fun invoke() {
        ApiCaller(
            IbanModalUnwrapDataLambda(2, null),
            IbanModalRequestLambda(viewModel.financeRepository, ibanModal, null),
            viewModel.financeRepository.connectionHolder.errorParser,
            viewModel.financeRepository.connectionHolder.connectionManager,
        ).getService().collect(BankPaymentCollector(viewModel, 4))
    }
}
