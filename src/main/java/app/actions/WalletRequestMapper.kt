/*
 * Turns one nullable value into the matching bank or finance repository call, with the branch set
 * by the selector. For selectors 0 to 2, a null value gives Formatter.liveDataOf(null) and sends
 * no request. Each non-null case builds a new request object from the repository, its host and
 * cacheStore, and returns it as LiveData.
 */
package app.actions

import app.remote.ApiLiveData
import app.remote.ApiRequest
import app.remote.VoidRequest
import app.utils.Formatter
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.PromotionCodeRequest
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.WithDrawPayment

// Maps a request value to the matching repository call; a null value gives an empty LiveData.
class WalletRequestMapper(
    private val viewModel: BankPaymentViewModel,
    private val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        when (selector) {
            1 -> {
                val request = data as PromotionCodeRequest?
                return if (request == null) {
                    Formatter.liveDataOf(null)
                } else {
                    val repository = viewModel.bankRepository
                    ApiRequest(
                        repository,
                        request,
                        repository.host,
                        repository.cacheStore,
                        0
                    ).asLiveData()
                }
            }
            2 -> {
                // Only whether the value is null matters: true and false build the same request,
                // which takes nothing from the value.
                val isPresent = data as Boolean?
                return if (isPresent == null) {
                    Formatter.liveDataOf(null)
                } else {
                    val repository = viewModel.bankRepository
                    ApiLiveData(
                        repository,
                        repository.host,
                        repository.cacheStore,
                        1
                    ).asLiveData()
                }
            }
            0 -> {
                val request = data as WithDrawPayment?
                return if (request == null) {
                    Formatter.liveDataOf(null)
                } else {
                    val repository = viewModel.bankRepository
                    // The WithDrawPayment's pbaId, amount and amountRp are passed as separate
                    // arguments.
                    VoidRequest(
                        repository,
                        request.pbaId,
                        request.amount,
                        request.amountRp,
                        repository.host,
                        repository.cacheStore
                    ).asLiveData()
                }
            }
            else -> {
                // The page key comes from the caller and must be a non-null String. Both filter
                // reads use !!, so an unset filterSource throws NullPointerException, and the
                // executed result is returned unchanged.
                val pageKey = data as String
                return viewModel.financeRepository.transactionList(
                    viewModel.filterSource.value!!.actionType,
                    viewModel.filterSource.value!!.limit,
                    pageKey
                ).execute()
            }
        }
    }
}
