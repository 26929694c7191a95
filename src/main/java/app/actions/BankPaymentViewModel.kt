package app.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.paging.PagerProvider
import app.remote.FeedDependencies
import app.remote.FinanceApiPair
import com.oblelia.data.model.profile.profile_payment.IBAN
import com.oblelia.oblelia_mobile_android.util.AnalyticsTracker
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankList
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Holds the bank payment screen state. Dependencies are internal so the loader and collector
 * classes in this package can reach them.
 */
internal class BankPaymentViewModel(
    bankRepository: FeedDependencies,
    financeRepository: FinanceApiPair,
    transactionsPageListBuilder: PagerProvider,
    firebaseAnalyticsManager: AnalyticsTracker,
    defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    internal val bankRepository = bankRepository
    internal val financeRepository = financeRepository
    internal val transactionsPageListBuilder = transactionsPageListBuilder
    internal val firebaseAnalyticsManager = firebaseAnalyticsManager
    internal val defaultDispatcher = defaultDispatcher

    private var pagedBanks: LiveData<PagingData<BankList>>? = null

    private val ibanDetailRequest = MutableLiveData<String?>()
    private val ibanModalRequest = MutableLiveData<IBAN?>()
    private val lookupRequest = MutableLiveData<String>()

    // Backing results
    internal val bankListResult = MutableLiveData<Resource<BanksListViewState>>()
    internal val filterResult = MutableLiveData<Resource<MoneyInvestDetailViewState>>()
    /**
     * These are read-only views of the backing results. Only code in this module posts to them.
     */
    val bankListLiveData: LiveData<Resource<BanksListViewState>> = bankListResult
    val filterLiveData: LiveData<Resource<MoneyInvestDetailViewState>> = filterResult

    val ibanDetailTrigger = MutableLiveData<String?>()
    val ibanLookupResult = MutableLiveData<Any?>()
    val ibanModalTrigger = MutableLiveData<IBAN?>()
    val bankDetailResult = MutableLiveData<Any?>()

    val modalResult = MutableLiveData<Any?>()
    val lookupResult = MutableLiveData<Any?>()

    /**
     * switchMap switches to a new source on each request value and drops the previous one.
     */
    val ibanDetailSource =
        ibanDetailRequest.switchMap(PagingBoundaryLambda(this, 0))

    val ibanModalSource =
        ibanModalRequest.switchMap(PagingBoundaryLambda(this, 1))

    init {
        val bankLookupTrigger = MutableLiveData<String>()
        bankLookupTrigger.switchMap(PagingBoundaryLambda(this, 2))
    }

    fun loadBankList() {
        viewModelScope.launch(defaultDispatcher) {
            TransactionFlowCollector(this@BankPaymentViewModel).invoke()
        }
    }

    /**
     * The pager is built once and cached, so repeated calls return the same LiveData stream.
     */
    fun getPagedBanks(): LiveData<PagingData<BankList>> {
        if (pagedBanks == null) {
            val factory = PagingSourceFactoryLambda(this, 0)
            val boundary = PagingBoundaryLambda(this, 3)
            pagedBanks = transactionsPageListBuilder.createPager(
                factory,
                boundary,
                PagingConfigLambda(0),
            ).liveData
        }
        // This cannot be null here, because the branch above assigns it when it is missing.
        return pagedBanks!!
    }

    fun fetchIbanDetail(iban: String?) {
        // A null IBAN only clears the trigger through setValue, which must run on the main thread.
        // No request is made.
        if (iban == null) {
            ibanDetailTrigger.value = null
        } else {
            // The request runs on defaultDispatcher inside viewModelScope, so it is cancelled when
            // the ViewModel is cleared.
            viewModelScope.launch(defaultDispatcher) {
                IbanLookupLoader(this@BankPaymentViewModel, iban).invoke()
            }
        }
    }

    fun fetchIbanModal(iban: IBAN?) {
        if (iban == null) {
            ibanModalTrigger.value = null
        } else {
            viewModelScope.launch(defaultDispatcher) {
                IbanModalLoader(this@BankPaymentViewModel, iban).invoke()
            }
        }
    }

    companion object {
        // Keeps the banks that offer at least one channel of the given type
        fun filterBanksByType(list: List<BankList>, type: BankType): ArrayList<BankList> {
            val resultList = ArrayList<BankList>()
            for (bank in list) {
                for (bankDetail in bank.bankDetail) {
                    if (bankDetail.type == type) {
                        resultList.add(bank)
                        break
                    }
                }
            }
            return resultList
        }
    }
}
