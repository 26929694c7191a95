/*
 * Holds the coupon repository and a dispatcher, and exposes state that the feed fragment observes:
 * the last new-feeds model, the new-feeds count and a loading flag.
 */
package app.social.feed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.MutableLiveData

import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel
import com.oblelia.data.network.BaseViewModel
import com.oblelia.data.network.social.coupon.SocialCouponRepositoryImpl

class SocialCouponViewModel(
    val socialCouponRepository: SocialCouponRepositoryImpl,
    val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * While this is null, collectNewFeedsCount returns without querying the repository.
     */
    var newFeedsCount: SocialCouponsNewFeedsCountModel? = null
    val newFeedsCountLive: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts as false, so the progress bar is hidden when it is first observed.
     */
    val isLoadingLive = MutableLiveData(false)

}
