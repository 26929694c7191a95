package app.coupon.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.coupons2.CouponCategory
import app.paging.PagerProvider
import app.remote.FeedRepository
import app.util.Preconditions
import api.BettingService

class EvtaVioViewModel(
        private val tapiService: BettingService,
        private val feedRepository: FeedRepository,
        val couponsPageListBuilder: PagerProvider
) : ViewModel() {

    var tabCode: String = CouponCategory.All.code
    var tabName: String = ""
    var selectedTab: CouponCategory = CouponCategory.All

    var selectedLimit: Int? = null
    /**
     * -1 means the played count is unknown, either before a response or when one lacks it.
     */
    val playedCount = MutableLiveData(-1)

    var feedObserver: androidx.lifecycle.h_2? = null

    /**
     * execute() blocks, so call this off the main thread. It fetches 20 per page using the shared
     * companion filters.
     */
    fun loadCoupons(page: String?) =
            tapiService.getCouponList(tabCode, page, 20, sortingFilter?.order, dateFilter?.startDate, dateFilter?.endDate).execute().also {
                playedCount.postValue(it.body()?.data?.states?.played ?: -1)
            }

    /**
     * Any failure, including missing data caught through the !!, yields null instead of throwing.
     */
    suspend fun getCouponFeedId(tabCode: Int): String? = try {
        feedRepository.api.getCouponFeedId(tabCode).data!!.feedId
    } catch (e: Exception) {
        null
    }

    suspend fun fetchFeedCoupons(tabCode: Int) = try {
        Preconditions.loadFeed(feedRepository, feedRepository.api.getCouponFeedId(tabCode).data!!.feedId).data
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
    }
}
