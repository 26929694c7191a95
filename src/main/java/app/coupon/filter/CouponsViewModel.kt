/*
 * Holds coupon screen state as LiveData and loads one feed item on the injected dispatcher.
 * loadCouponFeed fetches through the repository, then posts the response and the error's localized
 * message. coupons and couponsLiveData are the same object, and pendingCoupons returns
 * errorMessage.
 */
package app.coupon.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.remote.ApiCaller
import com.oblelia.data.model.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CouponsViewModel(
    val couponsRepository: ApiCaller,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    val coupons: MutableLiveData<Any> = MutableLiveData()
    val couponsLiveData: MutableLiveData<Any> = coupons
    val couponResponse: MutableLiveData<BaseResponse<*>> = MutableLiveData()
    val errorMessage = MutableLiveData<String>()
    /** The coupon detail's failure message, under the name the details screen observes. */
    val pendingCoupons: MutableLiveData<String> get() = errorMessage
    fun loadCouponFeed(feedId: Int?) {
        viewModelScope.launch(defaultDispatcher) {
            // A null feedId skips the fetch entirely, so nothing is posted.
            val result = feedId?.let { couponsRepository.fetchItem(it) }
            if (result != null) {
                val (response, error) = result.result()
                // postValue can be called from any thread, and the injected dispatcher need not be
                // the main one.
                response?.let { couponResponse.postValue(it) }
                error?.let { errorMessage.postValue(it.e.localizedMessage) }
            }
        }
    }
}
