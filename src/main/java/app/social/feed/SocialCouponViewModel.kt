package app.social.feed

import kotlinx.coroutines.CoroutineDispatcher as r_2
import androidx.lifecycle.MutableLiveData as d0_2

import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel
import com.oblelia.data.network.BaseViewModel
import com.oblelia.data.network.social.coupon.SocialCouponRepositoryImpl

class SocialCouponViewModel(
    val socialCouponRepository: SocialCouponRepositoryImpl,
    val defaultDispatcher: r_2
) : BaseViewModel() {
    /**
     * Stays null until set. collectNewFeedsCount does nothing while it is null.
     */
    var newFeedsCount: SocialCouponsNewFeedsCountModel? = null
    val newFeedsCountLive: d0_2<Int> = d0_2()
    /**
     * Starts as false, so the progress bar is hidden on the first observation.
     */
    val isLoadingLive = d0_2(false)

}
