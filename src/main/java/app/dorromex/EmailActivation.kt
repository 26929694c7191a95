package app.dorromex

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import api.BettingService
import api.NetworkResource
import app.coupon.model.ProfileViewModel
import app.remote.ProfileRepository
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/** One call of the player's account service, answered as a Resource of its data. */
class AccountCall(private val repository: ProfileRepository, private val call: (BettingService) -> LiveData<*>) :
    NetworkResource(repository.appExecutors, repository.connectionManager) {
    override fun createLiveData(): LiveData<*> = call(repository.secondaryApi)

    override fun transformResponse(response: Any): LiveData<*> = MutableLiveData((response as BaseResponse<*>).data)
}

/**
 * The e-mail activation of the profile view model: setting [sendMailTrigger] sends the activation mail (its answer
 * in [mailResult]); [profileResult] is the player's own profile, whose e-mail the sheet shows.
 */
@Suppress("UNCHECKED_CAST")
class EmailActivation(private val viewModel: ProfileViewModel) {
    val sendMailTrigger = MutableLiveData<Boolean>()

    val mailResult: LiveData<Resource<MyProfileData?>> = sendMailTrigger.switchMap {
        AccountCall(viewModel.profileRepository) { api -> api.sendActivationMail() }.asLiveData() as LiveData<Resource<MyProfileData?>>
    }

    val profileResult: LiveData<Resource<MyProfileData?>> = liveData(viewModel.defaultDispatcher) {
        emit(Resource.loading(null))
        emit(
            try {
                Resource.success(viewModel.profileRepository.profileService.getMyProfile().data as MyProfileData?)
            } catch (e: Exception) {
                Resource.error(e.message, null)
            }
        )
    }
}

val ProfileViewModel.sendMailTrigger get() = emailActivation.sendMailTrigger
val ProfileViewModel.privacyZones get() = emailActivation.mailResult
val ProfileViewModel.mediaSizeQuery get() = emailActivation.profileResult

/** Checks the code of the activation mail. */
@Suppress("UNCHECKED_CAST")
fun ProfileViewModel.validateEmailActivationCode(code: String): LiveData<Resource<MyProfileData?>> =
    AccountCall(profileRepository) { api -> api.activatePlayer(code) }.asLiveData() as LiveData<Resource<MyProfileData?>>

/** The code field's watcher: a new character takes away the error of the last check. */
class ActivationCompanion(private val fragment: DorroMexFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.MailValidationCodeInput.error = null
        fragment.binding.MailValidationCodeInput.isErrorEnabled = false
    }
}
