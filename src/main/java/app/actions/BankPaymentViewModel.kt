package app.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.fetch2.ApiCaller
import app.paging.PagerProvider
import app.remote.FeedDependencies
import app.remote.FinanceApiPair
import app.remote.deleteAccount
import app.remote.updateIban
import app.remote.saveIban
import app.profile.payment.IbanFetchActionHolder
import app.profile.payment.IbanValidateResponse
import app.profile.payment.ProfilePaymentUtils
import com.oblelia.data.model.profile.profile_payment.BankAccount
import app.remote.loadBankList as loadBanks
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.profile.profile_payment.BankAccountListResponse
import com.oblelia.data.model.profile.profile_payment.IBAN
import com.oblelia.data.model.profile.profile_payment.IBANCheckResponse
import com.oblelia.data.model.profile.profile_payment.TransactionListFilterModel
import com.oblelia.data.model.profile.profile_payment.TransactionFilterResponse
import com.oblelia.oblelia_mobile_android.util.AnalyticsTracker
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankList
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.Banks
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BanksResponse
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.MoneyInvestDetail
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.MoneyInvestDetailResponse
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.WithDrawPayment
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.toBanks
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.toMoneyInvestDetail
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Holds the bank payment screen state. Dependencies are internal so the loader and collector
 * classes in this package can reach them.
 */
class BankPaymentViewModel(
    bankRepository: FeedDependencies,
    financeRepository: FinanceApiPair,
    transactionsPageListBuilder: PagerProvider,
    firebaseAnalyticsManager: AnalyticsTracker,
    defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    internal val bankRepository = bankRepository

    /** A promotion code the player entered, and the server's answer to using it. */
    val promotionCodeState = MutableLiveData<com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.PromotionCodeRequest>()
    val promotionCodeResult: LiveData<*> = promotionCodeState.switchMap {
        app.remote.ApiRequest(bankRepository, it, bankRepository.host, bankRepository.cacheStore, 0).asLiveData()
    }
    internal val financeRepository = financeRepository
    internal val transactionsPageListBuilder = transactionsPageListBuilder
    internal val firebaseAnalyticsManager = firebaseAnalyticsManager
    internal val defaultDispatcher = defaultDispatcher

    private var pagedBanks: LiveData<PagedList<Any>>? = null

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

    val ibanDetailTrigger = MutableLiveData<Any?>()
    val ibanLookupResult = MutableLiveData<Any?>()
    val ibanModalTrigger = MutableLiveData<Any?>()
    val bankDetailResult = MutableLiveData<Any?>()

    val modalResult = MutableLiveData<Any?>()
    val lookupResult = MutableLiveData<Any?>()

    /** The deposit screen's names: the bank list state and the transfer (EFT) account details. */
    val filterState: LiveData<Resource<BanksListViewState>> get() = bankListLiveData
    val ibanLiveData: LiveData<Resource<MoneyInvestDetailViewState>> get() = filterLiveData

    /** The player's withdrawal accounts (with the balances) and the result of an IBAN check. */
    val bankAccounts = MutableLiveData<Resource<BankAccountListResponse?>?>()
    val ibanCheckResult = MutableLiveData<Resource<IBANCheckResponse?>?>()
    val ibanErrorTrigger: LiveData<Resource<BankAccountListResponse?>?> get() = bankAccounts

    /** A withdrawal request; setting one sends it, and detailChange gives its result. */
    val withdrawPayment = MutableLiveData<WithDrawPayment?>()
    val detailChange: LiveData<Any?> = withdrawPayment.switchMap { WalletRequestMapper(this, 0).invoke(it) as LiveData<Any?> }

    /** The transactions list's filter (type and period) and its paging error. */
    val filterSource = MutableLiveData<TransactionListFilterModel>()
    val transactionErrorLiveData = MutableLiveData<String?>()

    /**
     * switchMap switches to a new source on each request value and drops the previous one.
     */
    val ibanDetailSource =
        ibanDetailRequest.switchMap { MutableLiveData<Any?>(it) }

    val ibanModalSource =
        ibanModalRequest.switchMap { MutableLiveData<Any?>(it) }

    init {
        val bankLookupTrigger = MutableLiveData<String>()
        bankLookupTrigger.switchMap { MutableLiveData<Any?>(it) }
    }

    fun loadBankList() {
        viewModelScope.launch(defaultDispatcher) {
            TransactionFlowCollector(this@BankPaymentViewModel).invoke()
        }
    }

    /** Loads the deposit banks; the list state starts unfiltered. */
    fun fetchBanks() {
        viewModelScope.launch(defaultDispatcher) {
            val collector = BankListCollector(this@BankPaymentViewModel)
            ApiCaller({ ((it as BaseResponse<*>).data as BanksResponse?)?.toBanks() }, { loadBanks(bankRepository) },
                bankRepository.scheduler.errorParser, bankRepository.scheduler.connectionManager).getService()
                .collect { collector.emit(it as Resource<Banks>) }
        }
    }

    /** Loads the account that bank transfers (EFT) go to. */
    fun fetchInvestDetailInfo() {
        viewModelScope.launch(defaultDispatcher) {
            val collector = InvestDetailCollector(this@BankPaymentViewModel)
            ApiCaller({ ((it as BaseResponse<*>).data as MoneyInvestDetailResponse?)?.toMoneyInvestDetail() },
                { bankRepository.network.getMoneyInvest() }, bankRepository.scheduler.errorParser,
                bankRepository.scheduler.connectionManager).getService()
                .collect { collector.emit(it as Resource<MoneyInvestDetail>) }
        }
    }

    // The bank filter's compare button (BankFilterOptionClickListener) reads the list under these names.
    val dispatcher: CoroutineDispatcher get() = defaultDispatcher
    val bankListState: LiveData<Resource<BanksListViewState>> get() = bankListLiveData

    /** Loads the banks again, so the compare screen is handed the current list. */
    fun loadCompareBanks() = fetchBanks()

    /** Filters the loaded banks by the channel the filter names. */
    fun filterBanksByType(filter: BankFilterView.FilterType) {
        viewModelScope.launch(defaultDispatcher) { BankFilterCollector(this@BankPaymentViewModel, filter).invoke() }
    }

    /** Hands a result of the accounts to the screens; null (after a save, before the reload) hands on nothing. */
    fun setBankAccounts(accounts: Resource<BankAccountListResponse?>?) {
        accounts?.let { bankAccounts.value = it }
    }

    /** The IBAN being typed on the add/edit screens (without spaces), and whether its bank was looked up. */
    var iban: String = ""
    var isDetailFetched = false
    val ibanResult = MutableLiveData<IbanValidateResponse?>()

    /**
     * An IBAN from a form: an [IBAN] is saved as a new withdrawal account, a typed IBAN text is
     * checked (its bank looked up), null clears the pending check.
     */
    fun setIban(value: Any?) {
        when (value) {
            is IBAN -> fetchIbanModal(value)
            is String -> {
                iban = value.replace(" ", "")
                fetchIbanDetail(iban)
            }
            else -> {
                isDetailFetched = false
                ibanResult.value = null
            }
        }
    }

    /**
     * Saves an edited withdrawal account: its IBAN, title and default flag. Gives the account's
     * id, or ProfilePaymentUtils.BANK_EXISTS / FAILED.
     */
    suspend fun saveBankAccount(account: BankAccount, date: String, isDefault: Boolean): String = try {
        val response = financeRepository.updateIban(account.id, IBAN(account.id, account.bankName, iban.ifEmpty { account.IBAN }, account.bankTitle, if (isDefault) 1 else 0))
        when {
            response.isSuccess() -> response.data?.id ?: account.id
            response.errorCode == "BANK_EXISTS" -> ProfilePaymentUtils.BANK_EXISTS
            else -> {
                ibanResult.postValue(IbanValidateResponse(IbanFetchActionHolder.VALIDATION_ERROR))
                ProfilePaymentUtils.FAILED
            }
        }
    } catch (e: Exception) {
        ProfilePaymentUtils.FAILED
    }

    /** Results of deleting an account (each one closes the delete sheet). */
    val events = MutableLiveData<Any?>()

    /** Deletes a withdrawal account, then reloads the accounts. */
    fun deleteIban(accountId: Int) {
        viewModelScope.launch(defaultDispatcher) {
            val result = try {
                val response = financeRepository.deleteAccount(accountId.toString())
                if (response.isSuccess()) Resource.success<Any?>(accountId)
                else Resource.error<Any?>(response.errorCode, null)
            } catch (e: Exception) {
                Resource.error<Any?>(e.message, null)
            }
            events.postValue(result)
            TransactionFlowCollector(this@BankPaymentViewModel).invoke()
        }
    }

    /** The delete sheet's confirm: deletes the account of that id. */
    fun lookupBankById(accountId: String) = deleteIban(accountId.toIntOrNull() ?: -1)

    /** The transactions screen's filter choices (transaction types and periods). */
    val transactionFilters = MutableLiveData<TransactionFilterResponse>()

    /** Loads the filter choices of the transactions screen. */
    fun loadPaymentHistory() {
        viewModelScope.launch(defaultDispatcher) {
            try {
                financeRepository.api.financeCustomFilter().data?.let { transactionFilters.postValue(it) }
            } catch (e: Exception) {
                transactionErrorLiveData.postValue(e.message)
            }
        }
    }

    /** Sets the transactions filter; the list then pages with it. */
    fun setFilter(filter: TransactionListFilterModel) {
        filterSource.value = filter
    }

    /**
     * The pager is built once and cached, so repeated calls return the same LiveData stream.
     */
    fun getPagedBanks(): LiveData<PagedList<Any>> {
        if (pagedBanks == null) {
            pagedBanks = transactionsPageListBuilder.createPager(
                ProviderThunk(this, 0),
                WalletRequestMapper(this, 3),
                WalletRequestMapper(this, 3),
            ).build()
        }
        // This cannot be null here, because the branch above assigns it when it is missing.
        return pagedBanks!!
    }

    /** Drops the built pager, so the next getPagedBanks pages with the current filter. */
    fun setPagedBanks(paged: LiveData<PagedList<Any>>?) {
        pagedBanks = paged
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

    /** Saves a new withdrawal IBAN; the result goes to [events], a rejected IBAN to [ibanResult]. */
    fun saveIban(iban: IBAN) {
        viewModelScope.launch(defaultDispatcher) {
            try {
                val response = financeRepository.saveIban(iban)
                if (response.isSuccess()) events.postValue(Resource.success<Any?>(response.data))
                else ibanResult.postValue(IbanValidateResponse(IbanFetchActionHolder.VALIDATION_ERROR))
            } catch (e: Exception) {
                events.postValue(Resource.error<Any?>(e.message, null))
            }
        }
    }
}
