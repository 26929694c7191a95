/*
 * A view model holding a paged coupon list and two request-driven streams. Writing an id to
 * `pageKeyLiveData` (through `couponIdLiveData` or `selectedCouponId`) makes `switchMap` call
 * `repository.getLottery`. Writing to `cancelCoupon` starts the cancel call in the same way.
 * `createPagingFlow` builds the pager once, with `SolraVexLambda` kinds 2 and 3, and
 * `setPageFlowAndKey` replaces it and the state key. `pageKeyList`'s tabs give the index of the
 * current state.
 */
package app.solravex.viewmodel

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.actions.ProviderThunk
import app.coupon.filter.EvtaVioCouponFilter
import app.coupon.filter.EvtaVioCouponFilterTab
import app.paging.PagerProvider
import app.remote.ApiCaller
import api.BettingService
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountStates
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexCancel

/**
 * Needed because SolraVexLambda takes and returns Any?, and it is cast to typed function types
 * below.
 */
@Suppress("UNCHECKED_CAST")
class SolraVexViewModel(api: BettingService, solraVexPageListBuilder: PagerProvider, repository: ApiCaller) : ViewModel() {
    /**
     * Assigned in `init`, which runs after the `switchMap` properties below are built. Those
     * lambdas only store the owner and read `repository` when a value arrives.
     */
    val repository: ApiCaller
    var pageKeyList: EvtaVioCouponFilter? = null
    private val pageListBuilder: PagerProvider
    val api: BettingService
    private var pageFlow: LiveData<Any?>? = null
    /**
     * Stays "" until `setPageFlowAndKey` is called; it is sent as the first argument of every page
     * request.
     */
    var currentPageKey: String = ""
    val cancelStatesLiveData: MutableLiveData<CouponCountStates> = MutableLiveData<CouponCountStates>()
    private val pageKeyLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    private val solraVexLiveData: MutableLiveData<SolraVexCancel> = MutableLiveData<SolraVexCancel>()
    /**
     * Each new id replaces the previous source, so only the latest request's result reaches
     * observers.
     */
    val pageKeyResult: LiveData<Any?> =
        this.pageKeyLiveData.switchMap(SolraVexLambda(this, 0) as (Int) -> LiveData<Any?>?)
    val solraVexResult: LiveData<Any?> =
        this.solraVexLiveData.switchMap(SolraVexLambda(this, 1) as (SolraVexCancel) -> LiveData<Any?>?)

    /**
     * With tab states ["open", "won"], a `currentPageKey` of "won" gives 1, while "lost" or a null
     * `pageKeyList` gives 0.
     */
    fun findCurrentPageIndex(): Int {
        var num: Int? = null
        val evtaVioCouponFilter: EvtaVioCouponFilter? = this.pageKeyList
        if (evtaVioCouponFilter != null) {
            // Null tabs are treated as an empty list, which yields 0.
            val tabs: List<EvtaVioCouponFilterTab> = evtaVioCouponFilter.tabs ?: ArrayList<EvtaVioCouponFilterTab>()
            val evtaVioCouponFilterTab: EvtaVioCouponFilterTab? =
                tabs.firstOrNull({ it.state == this.currentPageKey })
            if (evtaVioCouponFilterTab != null) {
                num = Integer.valueOf(tabs.indexOf(evtaVioCouponFilterTab))
            }
        }
        return if (num != null && num.toInt() != -1) num.toInt() else 0
    }

    /** The detail screen's names: the coupon's id to load, its detail and the cancel's answer. */
    val couponIdLiveData: MutableLiveData<Int> get() = pageKeyLiveData
    /** The shown coupon, and a cancel request for it (the cancel dialog's names). */
    val selectedCouponId: MutableLiveData<Int> get() = pageKeyLiveData
    val cancelCoupon: MutableLiveData<SolraVexCancel> get() = solraVexLiveData
    /**
     * The cast is unchecked and converts nothing; values reach observers exactly as the repository
     * produced them.
     */
    val getPageKeyResult: LiveData<Resource<*>?> get() = pageKeyResult as LiveData<Resource<*>?>
    val getSolraVexResult: LiveData<Resource<*>?> get() = solraVexResult as LiveData<Resource<*>?>

    /** Replaces the paged list (null: built again on the next call) and the state whose coupons it loads. */
    fun setPageFlowAndKey(flow: LiveData<Any?>?, key: String?) {
        pageFlow = flow
        currentPageKey = key.orEmpty()
    }
    fun selectedPosition(): Int = findCurrentPageIndex()

    /**
     * Later calls return the same LiveData until `setPageFlowAndKey` sets `pageFlow` to null.
     */
    fun createPagingFlow(): LiveData<Any?>? {
        if (this.pageFlow == null) {
            val builder: PagerProvider = this.pageListBuilder
            val providerThunk = ProviderThunk(this, 2)
            pageFlow = builder.createPager(providerThunk, SolraVexLambda(this, 2), SolraVexLambda(this, 3)).build() as LiveData<Any?>
        }
        return this.pageFlow
    }

    /**
     * Copies the tabs into a new list, skipping nulls, so [a, null, b] becomes [a, b]; with no
     * filter or no tabs it returns an empty list.
     */
    fun getPageItems(): List<EvtaVioCouponFilterTab> {
        val evtaVioCouponFilter: EvtaVioCouponFilter? = this.pageKeyList
        val tabs: List<EvtaVioCouponFilterTab>? = evtaVioCouponFilter?.tabs
        if (tabs != null) {
            val arrayList: MutableList<EvtaVioCouponFilterTab> = ArrayList<EvtaVioCouponFilterTab>()
            val it: Iterator<Any?> = tabs.iterator()
            while (it.hasNext()) {
                val next: Any? = it.next()
                if (next != null) {
                    arrayList.add(next as EvtaVioCouponFilterTab)
                }
            }
            return arrayList
        }
        return emptyList()
    }

    /**
     * Runs after all property initializers above, because Kotlin executes initializers and `init`
     * blocks in the order they appear.
     */
    init {
        this.api = api
        this.pageListBuilder = solraVexPageListBuilder
        this.repository = repository
    }
}
