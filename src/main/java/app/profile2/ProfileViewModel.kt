/*
 * Holds profile screen state. Two input LiveData drive requests through switchMap, each mapped by
 * a TwoFAInvoker over the same repository with index 1 or 2. Setting requestState or
 * secondaryState starts a new request and replaces the previous switchMap source. The mapping runs
 * only while statusLiveData or secondaryStatusLiveData is observed. loadProfile separately
 * collects the profile loader's flow.
 */
package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblelia.oblelia_mobile_android.vo.login.TwoFARequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth.TwoFAInvoker
import app.remote.OtherGameDependencies
import app.remote.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileViewModel(
    repository: OtherGameDependencies,
    private val profileRepository: ProfileRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _status = MutableLiveData<Boolean?>()
    @Suppress("UNCHECKED_CAST")
    val statusLiveData = _status.switchMap(TwoFAInvoker(repository, 1) as (Boolean?) -> LiveData<Any?>)

    /**
     * Created holding null rather than unset, so each new observer gets null at once;
     * resultLiveData exposes this same mutable instance.
     */
    private val _result = MutableLiveData<Any?>(null)
    val resultLiveData: MutableLiveData<Any?> = _result
    private val _secondaryStatus = MutableLiveData<TwoFARequest?>()
    @Suppress("UNCHECKED_CAST")
    val secondaryStatusLiveData = _secondaryStatus.switchMap(TwoFAInvoker(repository, 2) as (TwoFARequest?) -> LiveData<Any?>)

    /** Starts the security-settings request (statusLiveData). */
    val requestState: MutableLiveData<Boolean?> get() = _status
    /** A two-factor on/off request (its answer is secondaryStatusLiveData). */
    val secondaryState: MutableLiveData<TwoFARequest?> get() = _secondaryStatus

    fun loadProfile() {
        // Each item passes through BottomSheetFilterClick(this). flowOn runs the upstream on
        // dispatcher, and launchIn collects in viewModelScope, so collection stops when the
        // ViewModel is cleared. Every call starts another collection.
        val transformedFlow = profileRepository.createLoader().onEach(BottomSheetFilterClick(this))
        transformedFlow.flowOn(dispatcher).launchIn(viewModelScope)
    }
}
