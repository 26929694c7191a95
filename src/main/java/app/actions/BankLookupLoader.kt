/*
 * Runs the bank lookup for one key and hands each result the service flow emits to a
 * BankPaymentCollector on the shared view model.
 */
package app.actions

import app.fetch2.ApiCaller
import app.remote.BankLookupRequestLambda
import app.remote.BankLookupUnwrapDataLambda

internal class BankLookupLoader(
    private val viewModel: BankPaymentViewModel,
    private val lookupKey: String,
) {

    /**
     * Suspends until the flow completes; error parsing and connection checks come from the finance
     * repository's connection holder.
     */
    suspend operator fun invoke() {
        ApiCaller(
            BankLookupUnwrapDataLambda(2, null),
            BankLookupRequestLambda(viewModel.financeRepository, lookupKey, null),
            viewModel.financeRepository.connectionHolder.errorParser,
            viewModel.financeRepository.connectionHolder.connectionManager,
        ).getService().collect(BankPaymentCollector(viewModel, 3))
    }
}
