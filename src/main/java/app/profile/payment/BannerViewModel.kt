package app.profile.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.getBanners
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.remote.BannerRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the latest registration banner result and an optional pending registration ID.
 */
class BannerViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    val bannerRepository: BannerRepository
) : ViewModel() {

    val registration = MutableLiveData<Any?>()
    /** [registration] as the registration collector (BulletinFlowCollector kind 11) posts it. */
    val messages: MutableLiveData<Any?> get() = registration

    /**
     * Null until something sets a pending registration.
     */
    var pendingRegistrationId: Int? = null

    /** The payment page's payment methods (its banners) and the page shown last. */
    val feedLiveData = MutableLiveData<List<BannerResponse>?>()
    @JvmField var selectedPosition: Int? = null

    /** Loads the payment methods of the payment page. */
    fun fetchTransactionTypes() {
        viewModelScope.launch(ioDispatcher) {
            bannerRepository.getBanners("payment").collect { resource ->
                if (resource.status == Status.SUCCESS) feedLiveData.postValue(resource.data as List<BannerResponse>?)
            }
        }
    }
}
