package app.profile.payment

import androidx.lifecycle.MutableLiveData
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

    /**
     * Null until something sets a pending registration.
     */
    var pendingRegistrationId: Int? = null
}
