package app.coupon

import androidx.lifecycle.ViewModel
import api.BettingService
import app.remote.FeedRepository
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver

/** The social coupons' view model as the social view-model factory builds it (kind 11): the betting service, the feed repository and the error parser. */
class CouponViewModel(
    val tapi: BettingService,
    val feedRepository: FeedRepository,
    val errorParser: ErrorMessageResolver
) : ViewModel()
