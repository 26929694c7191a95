package app.coupon.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

import app.coupons2.CouponCategory
import app.paging.PagerProvider
import app.remote.FeedRepository
import app.util.Preconditions
import api.BettingService
import kotlin.coroutines.cancellation.CancellationException

class EvtaVioViewModel(
        private val tapiService: BettingService,
        private val feedRepository: FeedRepository,
        val couponsPageListBuilder: PagerProvider
) : ViewModel() {

    var tabCode: String = CouponCategory.All.code
    var tabName: String = ""
    /** The screen's coupon family code (its "type" argument); the same as [tabCode]. */
    var typeCode: String
        get() = tabCode
        set(value) { tabCode = value }
    /** The selected state tab; setting it posts [selectedTabFlow] and the list reloads. */
    var selectedTab: CouponCategory = CouponCategory.All
        set(value) {
            field = value
            tabCode = value.code
            selectedTabFlow.value = value
        }
    val selectedTabFlow = MutableLiveData<CouponCategory>()

    var selectedLimit: Int? = null
    /**
     * -1 means the played count is unknown, either before a response or when one lacks it.
     */
    val playedCount = MutableLiveData(-1)

    /** The paged coupon list of the current tab and filters; [refresh] builds a new one. */
    var feedObserver: LiveData<PagedList<Coupon>>? = null

    /** Starts the coupon list again from its first page with the current tab and filters. */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        feedObserver = couponsPageListBuilder.createPager(
            { loadCoupons("") },
            { page: String -> loadCoupons(page) },
            { it }
        ).build() as LiveData<PagedList<Coupon>>
    }

    /** The coupon's code, as the share action copies it. */
    val couponCode = MutableLiveData<String?>()

    fun loadCouponCode(coupon: Coupon) {
        couponCode.value = coupon.code
    }

    /**
     * execute() blocks, so call this off the main thread. It fetches 20 per page using the shared
     * companion filters.
     */
    fun loadCoupons(page: String?) =
            tapiService.getCouponList(tabCode, page, 20, sortingFilter?.order, dateFilter?.startDate, dateFilter?.endDate).execute().also {
                playedCount.postValue(it.body()?.data?.states?.played ?: -1)
            }

    /**
     * Any failure but cancellation, including missing data caught through the !!, yields null instead of throwing.
     */
    suspend fun getCouponFeedId(tabCode: Int): String? = try {
        feedRepository.api.getCouponFeedId(tabCode).data!!.feedId
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    suspend fun fetchFeedCoupons(tabCode: Int) = try {
        Preconditions.loadFeed(feedRepository, feedRepository.api.getCouponFeedId(tabCode).data!!.feedId).data
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * These are shared by every instance, so filters chosen on one screen apply to all of them.
     */
    companion object {
        var sortingFilter: EvtaVioCouponFilterSorting? = null
        var dateFilter: EvtaVioCouponFilterLimit? = null
        /** The filter row's names of the picked date range and sorting. */
        var selectedSport: EvtaVioCouponFilterLimit?
            get() = dateFilter
            set(value) { dateFilter = value }
        var selectedMarket: EvtaVioCouponFilterSorting?
            get() = sortingFilter
            set(value) { sortingFilter = value }
    }
}
