/*
 * Holds a played-coupons screen's state: a paged coupon list, the played count taken from each
 * loaded page, and a count request restarted whenever refreshTrigger gets a value. loadPages hands
 * loadPage to PagerProvider, and each loadPage call fetches one page and posts its played count
 * into playedCount. refreshIfLoggedIn pushes true into refreshTrigger only for a stored non-blank
 * user id. Both requests use the thirty-day window from lastThirtyDaysRange.
 */
package app.coupon2

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.coupons2.CouponCategory
import app.paging.PagerProvider
import app.prefs.PreferencesStore
import api.BettingService
import app.remote.ApiRequest
import app.remote.ApiCaller
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountModal
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponListResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Response

class CouponViewModel : ViewModel {
    val tapi: BettingService
    val couponsPageListBuilder: PagerProvider
    val sharedPref: PreferencesStore
    val couponsRepository: ApiCaller
    /**
     * Fixed category; its code is sent as the filter of every page request.
     */
    val filterType: CouponCategory = CouponCategory.Played
    val refreshTrigger: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Null until loadPages runs, so playedCoupons also yields null before then.
     */
    var pagedList: LiveData<*>? = null
    val couponPages: LiveData<*>
    /**
     * -1 means no count yet, and is posted again when a response lacks the played state.
     */
    val playedCount: MutableLiveData<Int> = MutableLiveData<Int>(-1)

    constructor(
        tapi: BettingService,
        couponsPageListBuilder: PagerProvider,
        couponsRepository: ApiCaller,
        sharedPref: PreferencesStore
    ) {
        this.tapi = tapi
        this.couponsPageListBuilder = couponsPageListBuilder
        this.couponsRepository = couponsRepository
        this.sharedPref = sharedPref
        // couponPages emits nothing until refreshTrigger gets a value. A null value yields null
        // data instead of a request, and each new value starts a fresh ApiRequest.
        couponPages = refreshTrigger.switchMap { loggedIn ->
            if (loggedIn == null) {
                MutableLiveData<Resource<Any?>>(null)
            } else {
                val (start, end) = lastThirtyDaysRange()
                val couponCountModal = CouponCountModal(5, start, end)
                ApiRequest(
                    couponsRepository,
                    couponCountModal,
                    couponsRepository.appExecutors,
                    couponsRepository.connectionManager,
                    3
                ).asLiveData()
            }
        }
    }

    fun loadPages() {
        // Passes three lambdas: one loads with an empty page key, one loads the given key, and the
        // last returns its argument unchanged; each call replaces pagedList with the newly built
        // result.
        pagedList = couponsPageListBuilder.createPager(
            { loadPage("") },
            { pageKey: String -> loadPage(pageKey) },
            { it }
        ).build()
    }

    fun loadPage(pageKey: String): Response<BaseResponse<CouponListResponse>> {
        val (start, end) = lastThirtyDaysRange()
        // execute() blocks until the response arrives, so this must run off the main thread, which
        // is also why the count is sent with postValue. Pages hold 20 coupons sorted by
        // acceptanceDate.
        val response = tapi.getCouponList(
            filterType.code,
            pageKey,
            20,
            "acceptanceDate",
            start,
            end
        )
            .execute()
        playedCount.postValue(response.body()?.data?.states?.played ?: -1)
        response.body()?.data?.states?.played
        return response
    }

    fun refreshIfLoggedIn() {
        val id: String? = sharedPref.getUserId()
        // A missing, empty or whitespace-only id leaves the trigger untouched, so no count request
        // starts; setValue must be called on the main thread.
        if (id != null && !id.isBlank()) {
            refreshTrigger.setValue(true)
        }
    }

    // The main screen's names: the played-coupon list, its count and the refreshes.
    val playedCoupons: LiveData<*>? get() = pagedList as? LiveData<*>
    val coupons: LiveData<*>? get() = playedCoupons
    val playResult: MutableLiveData<Int> get() = playedCount
    val couponUpdates: LiveData<*> get() = couponPages
    fun load() = loadPages()
    fun loadCoupons() = loadPages()
    fun fetchCouponPage(pageKey: String) = loadPage(pageKey)
    fun refresh() = refreshIfLoggedIn()
    fun refreshCount() = refreshIfLoggedIn()

    companion object {
        @JvmStatic
        fun lastThirtyDaysRange(): Pair<String, String> {
            val startDate = Calendar.getInstance()
            // Field 5 is Calendar.DATE, so this steps back thirty days, crossing month and year
            // ends as needed; adding zero below leaves the end date at today.
            startDate.add(5, -30)
            val endDate = Calendar.getInstance()
            endDate.add(5, 0)
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", TimeUtils.locale)
            val start: String = dateFormat.format(startDate.getTime())
            val end: String = dateFormat.format(endDate.getTime())
            return Pair<String, String>(start, end)
        }
    }
}
