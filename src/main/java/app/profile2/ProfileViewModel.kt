package app.profile2

import androidx.lifecycle.MutableLiveData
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
    private val _status = MutableLiveData<Exception?>()
    val statusLiveData = _status.switchMap(TwoFAInvoker(repository, 1))

    private val _result = MutableLiveData<Boolean?>(null)
    val resultLiveData: MutableLiveData<Boolean?> = _result
    private val _secondaryStatus = MutableLiveData<Exception?>()
    val secondaryStatusLiveData = _secondaryStatus.switchMap(TwoFAInvoker(repository, 2))

    fun loadProfile() {
        val transformedFlow = profileRepository.createLoader().onEach(BottomSheetFilterClick(this))
        transformedFlow.flowOn(dispatcher).launchIn(viewModelScope)
    }
}
