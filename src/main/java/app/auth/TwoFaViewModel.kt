package app.auth

import androidx.lifecycle.MutableLiveData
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

}
