/*
 * Sends the request for one IBAN entity, addressed by that entity's id, and collects each result
 * into a BankPaymentCollector on the view model.
 */
package app.actions

import app.fetch2.ApiCaller
import app.remote.IbanIdRequestLambda
import app.remote.IbanIdUnwrapDataLambda
import com.oblelia.data.model.profile.profile_payment.IBAN

internal class IbanIdLoader(
    private val viewModel: BankPaymentViewModel,
    private val iban: IBAN,
) {

    suspend operator fun invoke() {
        val entity = iban
        // The id is passed on its own as well as inside the whole entity; invoke suspends until
        // the service flow completes.
        ApiCaller(
            IbanIdUnwrapDataLambda(2, null),
            IbanIdRequestLambda(viewModel.financeRepository, entity.id, entity, null),
            viewModel.financeRepository.connectionHolder.errorParser,
            viewModel.financeRepository.connectionHolder.connectionManager,
        ).getService().collect(BankPaymentCollector(viewModel, 5))
    }
}
