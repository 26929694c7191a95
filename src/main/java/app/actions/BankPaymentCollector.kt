package app.actions

import app.fetch2.ApiCaller
import app.fetch2.ConnectionHolder
import app.remote.FinanceApiPair
import app.remote.UnwrapData
import app.remote.fetchAccountListSuspend
import com.oblelia.data.model.profile.profile_payment.BankAccountListResponse
import com.oblelia.data.model.profile.profile_payment.IBANCheckResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each result of a finance request to the view model's state for that request ([kind]):
 * 0 the withdrawal accounts, 1 the mobile banks, 2 an IBAN check, 3 a bank lookup, 4 a saved IBAN,
 * 5 an updated IBAN.
 */
class BankPaymentCollector(private val viewModel: BankPaymentViewModel, private val kind: Int) :
    FlowCollector<Resource<Any?>> {

    override suspend fun emit(value: Resource<Any?>) {
        when (kind) {
            0 -> viewModel.bankAccounts.postValue(value as Resource<BankAccountListResponse?>)
            1 -> viewModel.lookupResult.postValue(value)
            2 -> {
                viewModel.ibanCheckResult.postValue(value as Resource<IBANCheckResponse?>)
                viewModel.ibanDetailTrigger.postValue(value)
            }
            3 -> viewModel.bankDetailResult.postValue(value)
            4 -> viewModel.ibanModalTrigger.postValue(value)
            else -> viewModel.modalResult.postValue(value)
        }
    }
}

/** The withdrawal accounts' collector (kind 0) under the name the accounts flow uses. */
typealias AuthorsViewModel = BankPaymentCollector

/** The finance calls under the names the wallet's loaders use. */
val FinanceApiPair.connectionHolder: ConnectionHolder get() = scheduler

/** The player's withdrawal accounts with the balances, as a flow of Resource. */
fun FinanceApiPair.fetchAccountListData(): Flow<Resource<Any?>> =
    ApiCaller(UnwrapData(2, null), { fetchAccountListSuspend(this) }, scheduler.errorParser, scheduler.connectionManager).getService()

/** One page of the account transactions (a retrofit Call the pager executes). */
fun FinanceApiPair.transactionList(actionType: String, limit: String, page: String) =
    api.financeTransactionList(actionType, limit, page)
