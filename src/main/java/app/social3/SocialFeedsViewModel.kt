/*
 * Holds the new-feeds bubble's state: the stored count that the next request starts from, and two
 * LiveData that the fragment observes.
 */
package app.social3

import androidx.lifecycle.MutableLiveData
import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel
import com.oblelia.data.network.BaseViewModel
import com.oblelia.data.network.social.coupon.SocialCouponRepository
import kotlinx.coroutines.CoroutineDispatcher

class SocialFeedsViewModel(
    val repository: SocialCouponRepository,
    val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * While null, collectNewFeedsCount returns without making a request.
     */
    var newFeedsCount: SocialCouponsNewFeedsCountModel? = null
    @JvmField
    val newFeedsLive = MutableLiveData<SocialCouponsNewFeedsCountModel?>()
    /**
     * Starts false; each true value restarts the fragment's bubble timer.
     */
    val newFeedsVisible = MutableLiveData(false)
}
