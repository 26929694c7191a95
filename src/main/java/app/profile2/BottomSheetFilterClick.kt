package app.profile2

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/** Hands each state of the profile request (loading, the player's profile, the error) to the view model. */
class BottomSheetFilterClick(private val viewModel: ProfileViewModel) : suspend (Resource<Any?>) -> Unit {
    override suspend fun invoke(resource: Resource<Any?>) {
        viewModel.resultLiveData.postValue(resource)
    }
}
