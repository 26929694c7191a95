package app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.ApiRequest
import com.oblelia.data.model.login.TwoFARequest
import com.oblelia.data.model.login.TwoFAResendRequest
import com.oblelia.oblelia_mobile_android.vo.login.TrustedDevice
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.common.SharedCallback
import app.remote.AuthRepository
import app.remote.ServiceContainer
import kotlinx.coroutines.CoroutineDispatcher

class TwoFaViewModel(
    authRepository: AuthRepository,
    defaultDispatcher: CoroutineDispatcher,
    repository: ServiceContainer
) : ViewModel() {
    /**
     * Both two-factor actions read authRepository from this model to get its ApiClient, dispatcher
     * and error parser.
     */
    val authRepository: AuthRepository = authRepository
    val defaultDispatcher: CoroutineDispatcher = defaultDispatcher

    val trigger = MutableLiveData<Unit>()
    val verifyResponse = MutableLiveData<Any?>()
    val resendResponse = MutableLiveData<Any?>()
    /**
     * Each trigger value restarts SharedCallback id 7 against the service container via switchMap.
     */
    val result =
        trigger.switchMap(SharedCallback(repository, 7))

    /** True while a code check or a new code is on its way. */
    @JvmField
    val loading = MutableLiveData<Boolean>()
    /** The message of a failed request. */
    @JvmField
    val error = MutableLiveData<String>()

    /** The device to trust after a verified code, and the answer of adding it. */
    val sourceData = MutableLiveData<TrustedDevice?>()
    val trustedDeviceState: LiveData<Any?> = sourceData.switchMap { device ->
        if (device == null) MutableLiveData<Any?>(null)
        else ApiRequest(repository, device, repository.appExecutors, repository.connectionManager, 18).asLiveData() as LiveData<Any?>
    }

    /** Sends the code of a two-factor login; the answer goes to verifyResponse. */
    fun validatePin(msisdn: Long, deviceId: String, code: String) {
        viewModelScope.launch(defaultDispatcher) {
            TwoFaVerifyAction(this@TwoFaViewModel, TwoFARequest(deviceId, msisdn.toString(), code))(this)
        }
    }

    /** Sends a two-factor code with the request the dialog built; the answer goes to verifyResponse. */
    fun verifyTwoFA(request: TwoFARequest) {
        viewModelScope.launch(defaultDispatcher) { TwoFaVerifyAction(this@TwoFaViewModel, request)(this) }
    }

    /** Asks for a new code to the same number; the answer goes to resendResponse. */
    fun resendPin(msisdn: Long, deviceId: String) {
        viewModelScope.launch(defaultDispatcher) {
            TwoFaResendAction(this@TwoFaViewModel, TwoFAResendRequest(msisdn.toString(), false))(this)
        }
    }
}
