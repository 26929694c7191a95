package login.viewmodel

import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/**
 * Hands each state of the profile request (loading, the player's MyProfileData, or the error) to the
 * view model's profile LiveData. Runs on the loader's dispatcher, so the value is posted.
 */
class BestsAdapter(private val viewModel: LoginViewModel) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(resource: Any?) {
        viewModel.resultMessage.postValue(resource as Resource<MyProfileData>?)
    }
}
